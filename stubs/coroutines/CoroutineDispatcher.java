// Stands in for kotlinx.coroutines.CoroutineDispatcher under a readable name: it hands work to the dispatcher it wraps.
package coroutines;

public final class CoroutineDispatcher extends ha.v_2 {
    public CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
