/*
 * Holds an untyped map from item name to view id, stored without copying.
 */
package app.util;

import java.util.Map;

// The view ids of one widget, by item.
public final class WidgetViewIds {
    public final Map items;

    public WidgetViewIds(Map items) {
        this.items = items;
    }
}
