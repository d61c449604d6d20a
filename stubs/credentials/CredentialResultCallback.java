// Stands in for kotlin.jvm.functions.Function1 under a readable name.
package credentials;

public interface CredentialResultCallback extends functions.Listener {
}
