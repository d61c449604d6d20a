// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under a readable name.
package collections;

public final class CollectionOps {
    public static int sizeOrDefault(Iterable iterable, int size) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, size);
    }
}
