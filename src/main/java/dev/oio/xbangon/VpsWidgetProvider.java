/*
 * Home widget provider constructed with 1 and a null layout argument.
 */
package dev.oio.xbangon;

import app.widget2.HomeWidgetProvider;

public class VpsWidgetProvider extends HomeWidgetProvider {
    public VpsWidgetProvider() {
        super(1, null);
    }
}
