// Stands in for androidx.work.impl.Scheduler.
package androidx.work.impl;

public interface Scheduler {
    /**
     * Takes ids here, while WorkManager's Scheduler.schedule takes WorkSpec objects.
     */
    void schedule(String... ids);

    void cancel(String id);
}
