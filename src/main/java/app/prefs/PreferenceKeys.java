/*
 * Builds per-widget preference keys; widget id 7 yields widget_vps_7.
 */
package app.prefs;

public final class PreferenceKeys {
    public static String selectionKey(int appWidgetId) {
        return "widget_vps_" + appWidgetId;
    }
}
