// Stands in for kotlin.jvm.functions.Function1 under a readable name.
package listeners;

public interface ValueCallback extends functions.Listener {
}
