// Stands in for kotlin.collections.CollectionsKt (firstOrNull, toList) under a readable name.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List copyOf(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
