// Stands in for kotlin.coroutines.CoroutineContext.Key under its shrunk name.
package l9;

public interface e_2 extends kotlin.coroutines.CoroutineContext.Key {
}
