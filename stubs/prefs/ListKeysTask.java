// Stands in for shared_preferences_android's allow-list bodies: kind 0 clears, 1 reads all, 2 lists the keys (a null list allows every key).
package prefs;

import java.util.List;

import app.purchases.bridge.PlatformBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.coroutines.Continuation;

public final class ListKeysTask extends PrefsTask {
    public ListKeysTask(PlatformBridge bridge, SharedPreferencesPigeonOptions options, List allowList, Continuation completion, int kind) {
        super(bridge, options, null, allowList, 6 + kind, completion);
    }
}
