// Stands in for kotlin.collections.MapsKt.mapOf(pairs) under a readable name.
package maps;

import java.util.Map;
import kotlin.Pair;

public final class MapFactory {
    public static Map fromPairs(tuples.KeyValue[] pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = pairs[i].pair;
        }
        return kotlin.collections.MapsKt.mapOf(converted);
    }
}
