// Stands in for androidx.credentials.exceptions.GetCredentialException.
package androidx.credentials.exceptions;

/**
 * Holds only a message and can be built directly; the library's class is abstract and also carries
 * a type string.
 */
public class GetCredentialException extends Exception {
    public GetCredentialException(String message) {
        super(message);
    }
}
