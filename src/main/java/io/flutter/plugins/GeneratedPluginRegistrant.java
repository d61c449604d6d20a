package io.flutter.plugins;

import app.clarity.ClarityFlutterPlugin;

public final class GeneratedPluginRegistrant {
    public static void registerWith(n8.c_2 engine) {
        engine.add(new ClarityFlutterPlugin());
    }
}
