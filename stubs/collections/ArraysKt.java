// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under a readable name.
package collections;

public final class ArraysKt {
    public static int sizeHint(Iterable iterable, int size) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, size);
    }
}
