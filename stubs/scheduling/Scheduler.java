// Stands in for WorkManager's TaskExecutor holder: executor runs its background tasks.
package scheduling;

public final class Scheduler {
    public final transport.TaskExecutor executor;

    public Scheduler(transport.TaskExecutor executor) {
        this.executor = executor;
    }
}
