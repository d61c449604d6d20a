/*
 * Sets the log level in three places at once.
 */
package purchases;

import models.LogLevel;

public final class LogConfig extends LogSettings {
    public static volatile LogLevel minLevel = level;

    public static void setLevel(LogLevel value) {
        level = value;
        minLevel = value;
        // valueOf throws IllegalArgumentException if the models level's name has no match in the
        // SDK's LogLevel.
        e6.n_2.a = com.revenuecat.purchases.LogLevel.valueOf(value.name());
    }
}
