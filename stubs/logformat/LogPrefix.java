// Stands in for the purchases SDK's log tag builder under a readable name.
package logformat;

public final class LogPrefix {
    public static String build(models.LogLevel level, StringBuilder prefix) {
        return logging.LogFormatter.levelPrefix(level, prefix);
    }
}
