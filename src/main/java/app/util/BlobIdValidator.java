/*
 * Shared validator that reports whether a blob id matches the blob reference pattern.
 */
package app.util;

public final class BlobIdValidator {
    public static final BlobIdValidator INSTANCE = new BlobIdValidator();

    public boolean isValid(String blobId) {
        return sources.BlobRef.PATTERN.matches(blobId);
    }
}
