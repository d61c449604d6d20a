// Stands in for kotlin.jvm.functions.Function1 under a readable name.
package credentials;

public interface CredentialErrorCallback extends functions.Listener {
}
