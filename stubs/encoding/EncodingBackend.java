// Stands in for datatransport's TransportBackend.decorate under a readable name.
package encoding;

public interface EncodingBackend extends backends.TransportBackend {
    transport.EncodedEvent encode(transport.EncodedEvent event);
}
