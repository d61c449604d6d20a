// Stands in for the purchases SDK's log line writer under a readable name: the level's tag, then the handler's call for that level.
package work;

import logformat.LogPrefix;
import logging.LogTag;
import models.LogLevel;

public final class LogWriter {
    public static void write(LogLevel level, StringBuilder prefix, LogTag handler, String message) {
        String tag = LogPrefix.build(level, prefix);
        switch (level) {
            case VERBOSE:
                handler.v(tag, message);
                break;
            case DEBUG:
                handler.d(tag, message);
                break;
            case INFO:
                handler.i(tag, message);
                break;
            case WARN:
                handler.w(tag, message);
                break;
            default:
                handler.e(message, null);
        }
    }
}
