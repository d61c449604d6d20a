// Stands in for kotlin.collections.CollectionsKt under a shrunk name: w0() is collectionSizeOrDefault().
package i9;

public final class j_2 {
    public static int w0(Iterable iterable, int size) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, size);
    }
}
