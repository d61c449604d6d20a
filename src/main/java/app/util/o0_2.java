package app.util;

public final class o0_2 {
    public static final o0_2 a = new o0_2();

    public boolean a(String blobId) {
        return sources.BlobRef.PATTERN.matches(blobId);
    }
}
