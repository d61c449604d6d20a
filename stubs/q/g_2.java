// Stands in for AndroidX concurrent-futures' ResolvableFuture under its shrunk name: a() adds a listener.
package q;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class g_2 extends CompletableFuture<Object> {
    public void a(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
