// Stands in for shared_preferences_android's string write bodies: kind 0 writes a platform-encoded list, 1 a string.
package prefs;

import app.purchases.bridge.PlatformBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.coroutines.Continuation;

public final class SetStringTask extends PrefsTask {
    public SetStringTask(PlatformBridge bridge, SharedPreferencesPigeonOptions options, String key, String value, Continuation completion, int kind) {
        super(bridge, options, key, value, 12 + kind, completion);
    }
}
