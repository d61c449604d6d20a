package app.work;

import android.util.Log;

// The work manager's logger: g() prefixes a tag and keeps it within Android's 23-character limit.
public final class x {
    private static final x logger = new x();

    public static String g(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public static x e() {
        return logger;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    public void b(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
