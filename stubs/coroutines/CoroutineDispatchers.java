// Stands in for kotlinx.coroutines.Dispatchers under a readable name.
package coroutines;

public final class CoroutineDispatchers {
    public static CoroutineDispatcher getDefault() {
        return new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
