/*
 * Appends the level's name to the caller's builder and returns its whole contents.
 */
package logging;

import models.LogLevel;

public final class LogFormatter {
    public static String levelPrefix(LogLevel level, StringBuilder prefix) {
        return prefix.append(level.name()).toString();
    }
}
