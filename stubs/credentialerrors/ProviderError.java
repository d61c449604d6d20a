// Stands in for androidx.credentials' exception for a credential provider's failure.
package credentialerrors;

public class ProviderError extends Exception {
    public ProviderError(String message) {
        super(message);
    }
}
