/*
 * Configuration screen for the pair widget: it passes 2 to WidgetConfigActivity and names
 * VpsPairWidgetProvider as its provider.
 */
package dev.oio.xbangon;

import app.widget2.WidgetConfigActivity;

public class VpsPairWidgetConfigActivity extends WidgetConfigActivity {
    public VpsPairWidgetConfigActivity() {
        super(2);
    }

    @Override
    public Class getProviderClass() {
        return VpsPairWidgetProvider.class;
    }
}
