// Stands in for the purchases SDK's HTTP client.
package network;

public final class BackendClient {
}
