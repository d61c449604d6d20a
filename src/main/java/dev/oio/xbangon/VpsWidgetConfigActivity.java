/*
 * Configuration screen for VpsWidgetProvider's widget: it passes 1 to WidgetConfigActivity and
 * names that class as its provider.
 */
package dev.oio.xbangon;

import app.widget2.WidgetConfigActivity;

public class VpsWidgetConfigActivity extends WidgetConfigActivity {
    public VpsWidgetConfigActivity() {
        super(1);
    }

    @Override
    public Class getProviderClass() {
        return VpsWidgetProvider.class;
    }
}
