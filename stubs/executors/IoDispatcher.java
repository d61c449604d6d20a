// Stands in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under a readable name.
package executors;

import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher extends ha.v_2 {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
        super(Dispatchers.getIO());
    }

    @Override
    public coroutines.Dispatcher limitedParallelism(int parallelism) {
        return new coroutines.Dispatcher(Dispatchers.getIO().limitedParallelism(parallelism));
    }
}
