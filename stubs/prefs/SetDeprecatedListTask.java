// Stands in for shared_preferences_android's legacy string-list write body.
package prefs;

import java.util.List;

import app.purchases.bridge.PlatformBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.coroutines.Continuation;

public final class SetDeprecatedListTask extends PrefsTask {
    public SetDeprecatedListTask(PlatformBridge bridge, List value, SharedPreferencesPigeonOptions options, String key, Continuation completion) {
        super(bridge, options, key, value, 14, completion);
    }
}
