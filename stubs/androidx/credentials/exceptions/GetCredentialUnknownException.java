// Stands in for androidx.credentials.exceptions.GetCredentialUnknownException.
package androidx.credentials.exceptions;

public class GetCredentialUnknownException extends GetCredentialException {
    public GetCredentialUnknownException(String message) {
        super(message);
    }
}
