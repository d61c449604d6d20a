// Stands in for flutter workmanager's listener that settles one completer from whichever of two futures ends first.
package f8;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import dev.fluttercommunity.workmanager.BackgroundWorker;

public final class b_2 implements Runnable {
    public final androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture a;
    public final BackgroundWorker b;
    public final AtomicBoolean c;
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer d;

    public b_2(androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture future, BackgroundWorker worker, AtomicBoolean done, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer, int kind) {
        this.a = future;
        this.b = worker;
        this.c = done;
        this.d = completer;
    }

    @Override
    public void run() {
        if (c.getAndSet(true)) {
            return;
        }
        androidx.concurrent.futures.ResolvableFuture source = a.delegate.isDone() ? a.delegate : b.m.delegate;
        try {
            d.set(source.get());
        } catch (ExecutionException e) {
            d.setException(e.getCause());
        } catch (Exception e) {
            d.setException(e);
        }
    }
}
