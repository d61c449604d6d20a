// Stands in for the stdlib's synchronized lazy { } under a readable name.
package lazy;

public final class LazyValue extends h9.l_2 {
    public LazyValue(kotlin.jvm.functions.Function0 initializer) {
        super(initializer);
    }
}
