// Stands in for the purchases SDK's LogHandler.
package models;

public interface LogHandler {
    void error(String message, Throwable throwable);

    void warn(String tag, String message);
}
