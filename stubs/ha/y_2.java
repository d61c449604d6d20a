// Stands in for kotlinx.coroutines.CoroutineScope under its shrunk name: b() is coroutineContext.
package ha;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
    default l9.f_2 b() {
        return l9.f_2.of(getCoroutineContext());
    }
}
