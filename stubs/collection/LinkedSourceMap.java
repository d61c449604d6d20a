// Stands in for androidx.arch.core's SafeIterableMap: a linked list of entries found by key identity.
package collection;

public class LinkedSourceMap {
    public int size;
    public MapEntry start;
    public MapEntry end;

    /**
     * SafeIterableMap's get matches keys with equals instead.
     */
    public MapEntry find(Object key) {
        MapEntry entry = start;
        while (entry != null && entry.key != key) {
            entry = entry.next;
        }
        return entry;
    }
}
