// Stands in for androidx.credentials' credential responses.
package credentialcallbacks;

public class CredentialResult {
}
