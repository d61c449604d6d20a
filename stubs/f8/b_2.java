// Stands in for flutter workmanager's listener that settles one completer from whichever of two futures ends first.
package f8;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import dev.fluttercommunity.workmanager.BackgroundWorker;

public final class b_2 implements Runnable {
    public final q.k a;
    public final BackgroundWorker b;
    public final AtomicBoolean c;
    public final q.h_2 d;

    public b_2(q.k future, BackgroundWorker worker, AtomicBoolean done, q.h_2 completer, int kind) {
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
        q.g_2 source = a.b.isDone() ? a.b : b.m.b;
        try {
            d.a(source.get());
        } catch (ExecutionException e) {
            d.b(e.getCause());
        } catch (Exception e) {
            d.b(e);
        }
    }
}
