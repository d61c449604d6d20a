// Stands in for kotlinx.coroutines.CoroutineDispatcher under a readable name.
package coroutines;

public final class Dispatcher extends ha.v_2 {
    public Dispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
