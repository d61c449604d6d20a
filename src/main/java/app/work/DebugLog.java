package app.work;

import com.revenuecat.purchases.LogLevel;

public final class DebugLog {
    public static void debug(LogLevel level, StringBuilder prefix, t5.r0_2 handler, String message) {
        handler.j(s1.g_2.g(level, prefix), message);
    }
}
