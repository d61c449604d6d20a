// Stands in for an AndroidX API 35 compat helper under a readable name.
package compat;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    public static void allowBackgroundStart(ActivityOptions options) {
        options.setPendingIntentCreatorBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
