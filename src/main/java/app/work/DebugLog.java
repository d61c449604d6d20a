package app.work;

public final class DebugLog {
    public static void debug(t5.t0 level, StringBuilder prefix, t5.r0_2 handler, String message) {
        handler.j(s1.g_2.g(level, prefix), message);
    }
}
