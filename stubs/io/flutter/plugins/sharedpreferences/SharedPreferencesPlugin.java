// Stands in for shared_preferences_android's plugin: at attach it builds the preferences backend on the engine's messenger.
package io.flutter.plugins.sharedpreferences;

import app.purchases.bridge.PlatformBridge;

public final class SharedPreferencesPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        new PlatformBridge(binding.applicationContext, binding.flutterEngine.dartExecutor);
    }

    /**
     * Does nothing, where the plugin clears its channel handlers on detach.
     */
    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
