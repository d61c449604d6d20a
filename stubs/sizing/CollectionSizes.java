// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under a readable name.
package sizing;

public final class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable, int size) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, size);
    }
}
