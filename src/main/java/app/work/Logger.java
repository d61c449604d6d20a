/*
 * A single shared wrapper over android.util.Log for debug and error output, plus a tag builder.
 */
package app.work;

import android.util.Log;

// The work manager's logger: tagWithPrefix() prefixes a tag and keeps it within Android's 23-character limit.
public final class Logger {
    private static final Logger logger = new Logger();

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        // A 25-character tag becomes 28 characters with the prefix and is cut to the first 23;
        // shorter results pass unchanged.
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public static Logger get() {
        return logger;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
