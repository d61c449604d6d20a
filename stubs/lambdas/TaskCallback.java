// Stands in for kotlin.jvm.functions.Function1 under a readable name.
package lambdas;

public interface TaskCallback extends functions.Listener {
}
