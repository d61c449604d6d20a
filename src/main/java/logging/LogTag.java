/*
 * Log interface whose debug, info, warn and error methods default to the short forms, so
 * implementers write only v, d, i, w and e. Both e and error take a message and a throwable but no
 * tag.
 */
package logging;

public interface LogTag extends models.LogHandler {
    void v(String tag, String message);

    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String message, Throwable throwable);

    default void debug(String tag, String message) {
        d(tag, message);
    }

    default void info(String tag, String message) {
        i(tag, message);
    }

    @Override
    default void warn(String tag, String message) {
        w(tag, message);
    }

    @Override
    default void error(String message, Throwable throwable) {
        e(message, throwable);
    }
}
