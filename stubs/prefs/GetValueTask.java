// Stands in for shared_preferences_android's read bodies: kinds 0 to 5 read a bool, double, int, platform-encoded list, string or string list.
package prefs;

import app.purchases.bridge.PlatformBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.coroutines.Continuation;

public final class GetValueTask extends PrefsTask {
    public GetValueTask(PlatformBridge bridge, SharedPreferencesPigeonOptions options, String key, Continuation completion, int kind) {
        super(bridge, options, key, null, kind, completion);
    }
}
