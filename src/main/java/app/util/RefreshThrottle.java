/*
 * Synchronized per-retry bookkeeping: record marks a retry number as throttled, and tryAccept
 * accepts a retry's settings only when they differ from the ones last accepted for that number.
 */
package app.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.settings.SettingsDiagnostics;

// Remembers throttled retries, and accepts the settings of a retry once.
public final class RefreshThrottle {
    private final Set<Integer> throttled = new HashSet<>();
    private final Map<Integer, SettingsDiagnostics> accepted = new HashMap<>();

    public synchronized void record(int retryNumber) {
        throttled.add(retryNumber);
    }

    public synchronized boolean isThrottled(int retryNumber) {
        return throttled.contains(retryNumber);
    }

    public synchronized boolean tryAccept(int retryNumber, SettingsDiagnostics diagnostics) {
        // put returns the previous value, so for retry 3 the first call returns true, a repeat
        // with equal diagnostics returns false, and a different value returns true and replaces
        // the stored one.
        return !diagnostics.equals(accepted.put(retryNumber, diagnostics));
    }
}
