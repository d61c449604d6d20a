// Stands in for WorkManager's DirectExecutor under its shrunk name.
package m2;

import java.util.concurrent.Executor;

public enum k implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
