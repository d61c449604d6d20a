// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under a readable name.
package executors;

public final class DefaultDispatcher extends ha.v_2 {
    public DefaultDispatcher() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
