// Stands in for kotlin.collections.MapsKt.putAll(pairs) under a readable name.
package collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapUtils {
    /**
     * MapsKt.putAll takes the pairs themselves; this throws ClassCastException for any item not a
     * groups.ProductGroup.
     */
    public static void putAll(Map map, Iterable items) {
        List pairs = new ArrayList();
        for (Object group : items) {
            pairs.add(((groups.ProductGroup) group).pair);
        }
        kotlin.collections.MapsKt.putAll(map, pairs);
    }
}
