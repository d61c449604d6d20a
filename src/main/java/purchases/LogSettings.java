package purchases;

import models.LogLevel;

public final class LogSettings {
    public static LogLevel level = LogLevel.INFO;
}
