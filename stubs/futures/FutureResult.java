// Stands in for a ListenableFuture holder: future completes with the coroutine's result and runs its listeners on their executors.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class FutureResult {
    public final Listenable future = new Listenable();

    public static final class Listenable extends CompletableFuture<Object> {
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }
    }
}
