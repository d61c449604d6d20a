// Stands in for androidx.collection's LruCache.
package cache;

public final class LruStore extends android.util.LruCache<Object, Object> {
    public LruStore(int maxSize) {
        super(maxSize);
    }
}
