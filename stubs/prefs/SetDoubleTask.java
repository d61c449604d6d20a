// Stands in for shared_preferences_android's setDouble body.
package prefs;

import app.purchases.bridge.PlatformBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.coroutines.Continuation;

public final class SetDoubleTask extends PrefsTask {
    public SetDoubleTask(PlatformBridge bridge, SharedPreferencesPigeonOptions options, String key, double value, Continuation completion) {
        super(bridge, options, key, value, 10, completion);
    }
}
