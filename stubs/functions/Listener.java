// Stands in for kotlin.jvm.functions.Function1 under a readable name.
package functions;

public interface Listener extends kotlin.jvm.functions.Function1<Object, Object> {
}
