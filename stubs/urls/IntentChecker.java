// Stands in for url_launcher_android's IntentResolver.
package urls;

import android.content.Context;

public final class IntentChecker {
    /**
     * The context is dropped here.
     */
    public IntentChecker(Context context) {
    }
}
