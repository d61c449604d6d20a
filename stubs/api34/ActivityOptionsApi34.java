// Stands in for an AndroidX API 34 compat helper under a readable name.
package api34;

import android.app.ActivityOptions;

public final class ActivityOptionsApi34 {
    public static void allowBackgroundStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
