// Stands in for AndroidX credentials' Play services controller for get sign-in intent under its shrunk name: e() is its executor, b its error callback.
package n0;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

public class b_2 {
    public final Executor a;
    public final Function1 b;

    public b_2(Executor executor, Function1 onError) {
        this.a = executor;
        this.b = onError;
    }

    public Executor e() {
        return a;
    }
}
