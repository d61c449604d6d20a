/*
 * Immutable pair of a blob id and a pending flag; readBlob uses the id as a file name in the
 * prefetch cache.
 */
package app.util;

// A committed remote-config entry: the blob it names, and whether that blob is still being prefetched.
public final class RemoteConfigEntry {
    public final String blobId;
    public final boolean pending;

    public RemoteConfigEntry(String blobId, boolean pending) {
        this.blobId = blobId;
        this.pending = pending;
    }
}
