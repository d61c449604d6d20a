// Stands in for kotlinx.coroutines.Dispatchers under a readable name: DEFAULT is Dispatchers.Default.
package coroutines;

public final class DispatcherRegistry {
    public static final executors.DefaultDispatcher DEFAULT = new executors.DefaultDispatcher();
}
