// Stands in for a merged bag of preference-key helpers (and the purchases SDK's product-type parser) under a readable name.
package prefs;

public final class PreferenceKeys {
    public static String widgetKey(int appWidgetId) {
        return app.prefs.PreferenceKeys.selectionKey(appWidgetId);
    }

    public static t5.y1_2 typeFor(String type) {
        return "subs".equals(type) ? t5.y1_2.SUBS : "inapp".equals(type) ? t5.y1_2.INAPP : t5.y1_2.UNKNOWN;
    }
}
