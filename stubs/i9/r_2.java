// Stands in for kotlin.collections.EmptySet under a shrunk name.
package i9;

public final class r_2 {
    public static final java.util.Set a = kotlin.collections.SetsKt.emptySet();
}
