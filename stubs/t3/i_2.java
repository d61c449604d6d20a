// Stands in for stdlib helpers (listOf, throwIndexOverflow) merged under a shrunk name with a client builder base.
package t3;

public abstract class i_2 {
    public i_2(int kind) {
    }

    public static java.util.List K(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void Y() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
