// Stands in for datatransport's CctTransportBackend: its read timeout and JSON encoder.
package upload;

public final class UploadClient {
    public final int readTimeout;
    public final core.ValueHolder encoder;

    public UploadClient(int readTimeout, core.ValueHolder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }
}
