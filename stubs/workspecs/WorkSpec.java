// Stands in for WorkManager's WorkSpec: its id, generation, the work it runs (which answers whether to reschedule), state and when scheduling was requested.
package workspecs;

import java.util.concurrent.Callable;

public final class WorkSpec {
    public final String id;
    public final int generation;
    public final Callable<Boolean> work;
    public String state = "ENQUEUED";
    public long scheduleRequestedAt = -1;

    public WorkSpec(String id, int generation, Callable<Boolean> work) {
        this.id = id;
        this.generation = generation;
        this.work = work;
    }
}
