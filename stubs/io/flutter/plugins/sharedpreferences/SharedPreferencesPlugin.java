// Stands in for shared_preferences_android's plugin: at attach it builds the preferences backend on the engine's messenger.
package io.flutter.plugins.sharedpreferences;

import app.purchases.bridge.PlatformBridge;

public final class SharedPreferencesPlugin implements t8.b_2 {
    @Override
    public void onAttachedToEngine(t8.a_2 binding) {
        new PlatformBridge(binding.a, binding.b.c);
    }

    @Override
    public void onDetachedFromEngine(t8.a_2 binding) {
    }
}
