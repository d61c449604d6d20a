/*
 * Callbacks that take a retry number: one asks for a refresh, the other reports throttling.
 */
package app.util;

public interface SettingsCallbacks {
    void requestRefresh(int retryNumber);

    void onThrottle(int retryNumber);
}
