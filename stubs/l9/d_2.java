// Stands in for kotlin.coroutines.CoroutineContext.Element under its shrunk name.
package l9;

public interface d_2 extends f_2, kotlin.coroutines.CoroutineContext.Element {
}
