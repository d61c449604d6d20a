// Stands in for WorkManager's serial task executor over the executor it wraps, under a readable name.
package transport;

import java.util.concurrent.Executor;

public final class TaskExecutor extends g3.n_2 {
    public TaskExecutor(Executor backing) {
        super(backing);
    }
}
