/*
 * Home widget provider constructed with 2 and a null layout argument.
 */
package dev.oio.xbangon;

import app.widget2.HomeWidgetProvider;

public class VpsPairWidgetProvider extends HomeWidgetProvider {
    public VpsPairWidgetProvider() {
        super(2, null);
    }
}
