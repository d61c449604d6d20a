// Stands in for a library's scheduled job under a readable name (library unknown).
package timers;

public interface ScheduledJob {
    void execute();
}
