// Stands in for datatransport's TransportBackend.
package backends;

/**
 * Declares neither of datatransport's send and decorate methods.
 */
public interface TransportBackend {
}
