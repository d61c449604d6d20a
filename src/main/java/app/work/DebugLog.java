/*
 * Sends message through the handler's d method, using s1.g_2.g of the level and prefix as first
 * argument.
 */
package app.work;

import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;

public final class DebugLog {
    public static void debug(LogLevel level, StringBuilder prefix, LogHandler handler, String message) {
        handler.d(s1.g_2.g(level, prefix), message);
    }
}
