// Stands in for shared_preferences_android's setInt body.
package prefs;

import app.purchases.bridge.PlatformBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.coroutines.Continuation;

public final class SetLongTask extends PrefsTask {
    public SetLongTask(PlatformBridge bridge, SharedPreferencesPigeonOptions options, String key, long value, Continuation completion) {
        super(bridge, options, key, value, 11, completion);
    }
}
