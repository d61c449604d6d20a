// Stands in for kotlinx.coroutines.flow.internal.NullSurrogateKt under a shrunk name: b is NULL.
package la;

public final class b_2 {
    public static final Object b = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
}
