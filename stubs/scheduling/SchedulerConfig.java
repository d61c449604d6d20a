// Stands in for datatransport's SchedulerConfig: the delay before an upload attempt, doubling with each attempt, at least until the backend's next allowed call, at most the cap.
package scheduling;

import java.util.Map;

import events.Priority;

public final class SchedulerConfig {
    public final Map<Priority, ConfigValue> configs;

    public SchedulerConfig(Map<Priority, ConfigValue> configs) {
        this.configs = configs;
    }

    public long delayFor(Priority priority, long nextRequestMs, int attemptNumber) {
        ConfigValue value = configs.get(priority);
        long backoff = value.delta << Math.min(Math.max(attemptNumber - 1, 0), 20);
        return Math.min(Math.max(backoff, nextRequestMs - System.currentTimeMillis()), value.maxAllowedDelay);
    }
}
