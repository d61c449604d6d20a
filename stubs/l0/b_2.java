// Stands in for AndroidX credentials' Play services controller for begin sign in under its shrunk name: d() is its executor, b its error callback.
package l0;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

public class b_2 {
    public final Executor a;
    public final Function1 b;

    public b_2(Executor executor, Function1 onError) {
        this.a = executor;
        this.b = onError;
    }

    public Executor d() {
        return a;
    }
}
