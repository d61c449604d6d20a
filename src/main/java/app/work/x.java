package app.work;

// The work manager's logger: g() prefixes a tag and keeps it within Android's 23-character limit.
public final class x {
    public static String g(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
