// Stands in for WorkManager's serial task executor over the executor it wraps, under a readable name.
package transport;

import java.util.concurrent.Executor;

public final class TaskExecutor extends androidx.work.impl.utils.SerialExecutorImpl {
    public TaskExecutor(Executor backing) {
        super(backing);
    }
}
