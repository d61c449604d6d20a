package io.flutter.plugins;

import app.clarity.ClarityFlutterPlugin;

public final class GeneratedPluginRegistrant {
    public static void registerWith(n8.c_2 engine) {
        engine.add(new ClarityFlutterPlugin());
        engine.add(new dev.fluttercommunity.plus.share.SharePlusPlugin());
        engine.add(new es.antonborri.home_widget.HomeWidgetPlugin());
        engine.add(new com.mr.flutter.plugin.filepicker.FilePickerPlugin());
    }
}
