// Stands in for androidx.credentials' exception for a failed credential creation.
package credentialerrors;

public class CreateError extends Exception {
    public CreateError(String message) {
        super(message);
    }
}
