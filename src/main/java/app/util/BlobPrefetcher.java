/*
 * Tracks blobs to prefetch in insertion order and answers whether a blob already exists as a
 * regular file in the cache directory. d checks the cache directly, and enqueue records a priority
 * for each id.
 */
package app.util;

import java.io.File;
import java.util.LinkedHashMap;

public final class BlobPrefetcher implements o6.t_2 {
    public final BlobCache cache;
    public final LinkedHashMap<String, o6.p> queue = new LinkedHashMap<>();

    public BlobPrefetcher(File directory) {
        this.cache = new BlobCache(directory);
    }

    @Override
    public Object d(String blobId, kotlin.coroutines.Continuation continuation) {
        return cache.contains(blobId);
    }

    public void enqueue(String blobId, o6.p priority) {
        // putIfAbsent keeps the first priority and position when the same id is enqueued again.
        queue.putIfAbsent(blobId, priority);
    }

    public static final class BlobCache {
        public final File directory;

        public BlobCache(File directory) {
            this.directory = directory;
        }

        public boolean contains(String blobId) {
            // The id is used as a file name under the directory; a directory of that name does not
            // count as cached.
            return new File(directory, blobId).isFile();
        }
    }
}
