// Stands in for a shrunk Function1 singleton under its shrunk name: b gives each item's text.
package y7;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class k extends Lambda implements Function1 {
    public static final k b = new k();

    private k() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        return String.valueOf(item);
    }
}
