// Stands in for kotlin.collections.MapsKt under a shrunk name: h0 is getValue(), i0 mapCapacity(), j0 mapOf().
package i9;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class u {
    public static Object h0(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    public static int i0(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static Map j0(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
