// Stands in for kotlin.jvm.functions.Function1 under a readable name.
package auth;

public interface AuthResultCallback extends functions.Listener {
}
