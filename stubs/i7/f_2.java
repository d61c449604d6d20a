// Stands in for the purchases SDK's Block Store cleanup lambda under its shrunk name: invoke() runs the step after it.
package i7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class f_2 extends Lambda implements Function0 {
    public final kotlin.jvm.functions.Function0 a;

    public f_2(kotlin.jvm.functions.Function0 next) {
        super(0);
        this.a = next;
    }

    @Override
    public Object invoke() {
        a.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
