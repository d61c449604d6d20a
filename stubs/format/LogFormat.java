// Stands in for the purchases SDK's log tag: the "[Purchases] - " prefix followed by the level.
package format;

public final class LogFormat {
    public static String prefix(models.LogLevel level, StringBuilder builder) {
        return logging.LogFormatter.levelPrefix(level, builder);
    }
}
