/*
 * Configuration screen for the large widget: it passes 1 to WidgetConfigActivity and names
 * VpsLargeWidgetProvider as its provider.
 */
package dev.oio.xbangon;

import app.widget2.WidgetConfigActivity;

public class VpsLargeWidgetConfigActivity extends WidgetConfigActivity {
    public VpsLargeWidgetConfigActivity() {
        super(1);
    }

    @Override
    public Class getProviderClass() {
        return VpsLargeWidgetProvider.class;
    }
}
