// Stands in for datatransport's EncodedPayload: bytes and how they are encoded.
package transport;

public final class EncodedPayload {
    public final events.Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(events.Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
