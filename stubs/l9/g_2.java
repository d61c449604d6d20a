// Stands in for kotlin.coroutines.EmptyCoroutineContext under its shrunk name.
package l9;

public final class g_2 {
    public static final f_2 a = f_2.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
}
