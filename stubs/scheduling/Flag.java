// Stands in for datatransport's SchedulerConfig.Flag: an upload job's constraints.
package scheduling;

public enum Flag {
    NETWORK_UNMETERED,
    DEVICE_CHARGING,
    DEVICE_IDLE
}
