/*
 * Keeps the committed data of each remote-config topic and reads a key's blob from the
 * prefetcher's cache directory. readBlob looks the key up in the topic's committed data and opens
 * the file named by that entry's blob id, returning its bytes or null.
 */
package app.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

// A conditional loader (loader, enabled), and the remote-config store: the committed data of each topic, whose blobs
// are files of the prefetcher; readContext is the context blobs are read in.
public final class RemoteConfigStore {
    public final Loader loader;
    public boolean enabled;
    public kotlin.coroutines.CoroutineContext readContext = kotlinx.coroutines.Dispatchers.getIO();
    public BlobPrefetcher prefetcher;
    /**
     * Topics are looked up by identity, since RemoteConfigTopic defines no equals; only the same
     * instance that was stored finds its data.
     */
    public final Map<RemoteConfigTopic, o6.e_2> committed = new HashMap<>();

    public RemoteConfigStore(Loader loader, boolean enabled) {
        this.loader = loader;
        this.enabled = enabled;
    }

    public static Object getCommitted(RemoteConfigStore store, RemoteConfigTopic topic) {
        return store.committed.get(topic);
    }

    public static byte[] readBlob(RemoteConfigStore store, RemoteConfigTopic topic, String key) throws IOException {
        o6.e_2 data = store.committed.get(topic);
        // A missing topic, a missing key or an absent file each give null instead of an exception;
        // the stored value must be a RemoteConfigEntry, or the cast throws.
        RemoteConfigEntry entry = data == null ? null : (RemoteConfigEntry) data.a.get(key);
        // prefetcher must be set before readBlob finds an entry, or this line throws
        // NullPointerException.
        File blob = entry == null ? null : new File(store.prefetcher.cache.directory, entry.blobId);
        return blob != null && blob.isFile() ? Files.readAllBytes(blob.toPath()) : null;
    }

    public interface Loader {
        Object load(RemoteConfigTopic topic);
    }
}
