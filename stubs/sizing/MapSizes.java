// Stands in for kotlin.collections.MapsKt.mapCapacity under a readable name.
package sizing;

public final class MapSizes {
    public static int capacityFor(int size) {
        return kotlin.collections.MapsKt.mapCapacity(size);
    }
}
