package purchases;

import logging.LogLevel;

public final class LogConfig {
    public static volatile LogLevel level = LogLevel.valueOf(e6.n_2.a.name());
    public static volatile LogLevel minLevel = level;

    public static void setLevel(LogLevel value) {
        level = value;
        minLevel = value;
        e6.n_2.a = t5.t0.valueOf(value.name());
    }
}
