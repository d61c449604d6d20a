/*
 * Connectivity host API and event-stream handler that either passes listen and cancel calls on to
 * the wrapped object or keeps the event stream itself, depending on kind.
 */
package app.bridge;

import app.pigeon.ConnectivityHostApi;
import channels.EventStream;
import channels.StreamHandler;

public final class DispatchHandler extends callbacks.Wrapper implements ConnectivityHostApi, StreamHandler {
    public final int kind;
    public EventStream events;

    public DispatchHandler(int kind, Object target) {
        super(target);
        this.kind = kind;
    }

    @Override
    public void onListen(Object arguments, EventStream events) {
        // With kind 22, inner must itself be a StreamHandler, or the cast throws
        // ClassCastException.
        if (kind == 22) {
            ((StreamHandler) inner).onListen(arguments, events);
        } else {
            this.events = events;
        }
    }

    @Override
    public void onCancel(Object arguments) {
        if (kind == 22) {
            ((StreamHandler) inner).onCancel(arguments);
        } else {
            // events is null before onListen and after onCancel, so anything sending through it
            // must check first.
            this.events = null;
        }
    }
}
