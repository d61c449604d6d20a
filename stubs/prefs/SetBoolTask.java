// Stands in for shared_preferences_android's setBool body.
package prefs;

import app.purchases.bridge.PlatformBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.coroutines.Continuation;

public final class SetBoolTask extends PrefsTask {
    public SetBoolTask(PlatformBridge bridge, SharedPreferencesPigeonOptions options, String key, boolean value, Continuation completion) {
        super(bridge, options, key, value, 9, completion);
    }
}
