// Stands in for kotlin.collections.MapsKt.toMutableMap (a LinkedHashMap copy) under a readable name.
package helpers;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ColorMath {
    public static LinkedHashMap copyToLinkedMap(Map map) {
        return (LinkedHashMap) kotlin.collections.MapsKt.toMutableMap(map);
    }
}
