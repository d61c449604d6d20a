// Stands in for kotlin.collections.CollectionsKt.addAll under a readable name.
package collections;

import java.util.Collection;

public final class MutableCollectionOps {
    public static boolean addAll(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
