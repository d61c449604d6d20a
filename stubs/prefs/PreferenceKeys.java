// Stands in for a merged bag of preference-key helpers under a readable name.
package prefs;

public final class PreferenceKeys {
    public static String widgetKey(int appWidgetId) {
        return app.prefs.PreferenceKeys.selectionKey(appWidgetId);
    }
}
