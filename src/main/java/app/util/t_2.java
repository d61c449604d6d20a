package app.util;

import java.io.File;
import java.util.LinkedHashMap;

public final class t_2 implements o6.t_2 {
    public final BlobCache a_5;
    public final LinkedHashMap<String, o6.p> queue = new LinkedHashMap<>();

    public t_2(File directory) {
        this.a_5 = new BlobCache(directory);
    }

    @Override
    public Object d(String blobId, kotlin.coroutines.Continuation continuation) {
        return a_5.e(blobId);
    }

    public void c(String blobId, o6.p priority) {
        queue.putIfAbsent(blobId, priority);
    }

    public static final class BlobCache {
        public final File directory;

        public BlobCache(File directory) {
            this.directory = directory;
        }

        public boolean e(String blobId) {
            return new File(directory, blobId).isFile();
        }
    }
}
