// Stands in for the purchases hybrid layer's dispatcher holder under a shrunk name: a_5 lazily gives the background dispatcher.
package h7;

public final class d_2 {
    public static final kotlin.Lazy a_5 = kotlin.LazyKt.lazy(() -> kotlinx.coroutines.Dispatchers.getIO());
}
