// Stands in for androidx.credentials.exceptions.GetCredentialInterruptedException.
package androidx.credentials.exceptions;

public class GetCredentialInterruptedException extends GetCredentialException {
    public GetCredentialInterruptedException(String message) {
        super(message);
    }
}
