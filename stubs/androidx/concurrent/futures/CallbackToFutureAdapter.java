// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter's Resolver, Completer and SafeFuture.
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    public interface Resolver {
        Object attachCompleter(Completer completer);
    }

    /**
     * Unlike the library's Completer, this one has no setCancelled() and no finalizer, so a
     * completer dropped without being set never fails its future.
     */
    public static final class Completer {
        public Object tag;
        public SafeFuture future;
        public ResolvableFuture cancellationFuture = new ResolvableFuture();
        public boolean attemptedSetting;

        public Completer(SafeFuture future) {
            this.future = future;
        }

        public boolean set(Object value) {
            this.attemptedSetting = true;
            return settle(this.future != null && this.future.delegate.complete(value));
        }

        public boolean setException(Throwable error) {
            this.attemptedSetting = true;
            return settle(this.future != null && this.future.delegate.completeExceptionally(error));
        }

        private boolean settle(boolean set) {
            if (set) {
                this.tag = null;
                this.future = null;
                this.cancellationFuture = null;
            }
            return set;
        }
    }

    public static final class SafeFuture {
        public final ResolvableFuture delegate = new ResolvableFuture();
    }
}
