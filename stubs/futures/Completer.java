// Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer: set() completes its future once.
package futures;

import java.util.concurrent.CompletableFuture;

public final class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }
}
