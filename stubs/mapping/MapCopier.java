// Stands in for kotlin.collections.MapsKt.toMap under a readable name.
package mapping;

import java.util.Map;

public final class MapCopier {
    public static Map copy(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
