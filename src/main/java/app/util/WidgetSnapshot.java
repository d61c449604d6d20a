/*
 * Holds the value map read from the store, without copying it.
 */
package app.util;

import java.util.Map;

public final class WidgetSnapshot {
    public final Map<String, Object> values;

    public WidgetSnapshot(Map<String, Object> values) {
        this.values = values;
    }
}
