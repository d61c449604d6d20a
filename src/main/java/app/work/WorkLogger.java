/*
 * An eagerly built singleton that passes warnings and info messages straight to android.util.Log
 * under the caller's tag.
 */
package app.work;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger getInstance() {
        return INSTANCE;
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }
}
