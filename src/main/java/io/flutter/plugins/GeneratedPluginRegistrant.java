/*
 * Adds one new instance of each Flutter plugin the app uses to the given engine: Clarity, share,
 * home widget, file picker, device info, shared preferences, URL launcher and the background
 * plugin. A second engine therefore gets its own plugin instances.
 */
package io.flutter.plugins;

import app.clarity.ClarityFlutterPlugin;
import dev.fluttercommunity.plus.device_info.DeviceInfoPlusPlugin;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin;
import io.flutter.plugins.urllauncher.UrlLauncherPlugin;

public final class GeneratedPluginRegistrant {
    public static void registerWith(io.flutter.embedding.engine.FlutterEngine engine) {
        engine.add(new ClarityFlutterPlugin());
        engine.add(new dev.fluttercommunity.plus.share.SharePlusPlugin());
        engine.add(new es.antonborri.home_widget.HomeWidgetPlugin());
        engine.add(new com.mr.flutter.plugin.filepicker.FilePickerPlugin());
        engine.add(new DeviceInfoPlusPlugin());
        engine.add(new SharedPreferencesPlugin());
        engine.add(new UrlLauncherPlugin());
        engine.add(new workplugin.BackgroundPlugin());
    }
}
