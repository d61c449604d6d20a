package app.util;

// A committed remote-config entry: a the blob it names, b whether that blob is still being prefetched.
public final class s0_2 {
    public final String a;
    public final boolean b;

    public s0_2(String blobId, boolean pending) {
        this.a = blobId;
        this.b = pending;
    }
}
