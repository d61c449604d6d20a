// Stands in for androidx.credentials' CredentialManagerCallback: onResult() with the response, deliverError() with the exception.
package credentialcallbacks;

public interface ResultCallback {
    void onResult(CredentialResult result);

    void deliverError(Object error);
}
