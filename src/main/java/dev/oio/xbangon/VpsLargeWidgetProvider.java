/*
 * Home widget provider constructed with 1 and the large widget layout.
 */
package dev.oio.xbangon;

import app.widget2.HomeWidgetProvider;

public class VpsLargeWidgetProvider extends HomeWidgetProvider {
    public VpsLargeWidgetProvider() {
        super(1, R.layout.layout_widget_large);
    }
}
