// Stands in for the stdlib's synchronized lazy { } under its shrunk name.
package h9;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class l_2 implements f_2 {
    private final Lazy lazy;

    public l_2(Function0 initializer) {
        this(kotlin.LazyKt.lazy(initializer));
    }

    public l_2(Lazy lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
