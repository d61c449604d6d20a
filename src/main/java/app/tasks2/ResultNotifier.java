/*
 * Immutable holder of one ResultListener, set at construction.
 */
package app.tasks2;

import results.ResultListener;

public final class ResultNotifier {
    public final ResultListener listener;

    public ResultNotifier(ResultListener listener) {
        this.listener = listener;
    }
}
