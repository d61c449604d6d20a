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

    public static Map j0(h9.i_2... pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair(pairs[i].a, pairs[i].b);
        }
        return MapsKt.mapOf(converted);
    }
}
