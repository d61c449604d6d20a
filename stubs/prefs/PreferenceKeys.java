// Stands in for a merged bag of preference-key helpers (and the purchases SDK's product-type parser) under a readable name.
package prefs;

import com.revenuecat.purchases.ProductType;

public final class PreferenceKeys {
    public static String widgetKey(int appWidgetId) {
        return app.prefs.PreferenceKeys.selectionKey(appWidgetId);
    }

    public static ProductType typeFor(String type) {
        return "subs".equals(type) ? ProductType.SUBS : "inapp".equals(type) ? ProductType.INAPP : ProductType.UNKNOWN;
    }
}
