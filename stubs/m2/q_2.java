// Stands in for a shrunk WorkManager lambda (executeAsync's task): unless cancelled, runs the block into the completer.
package m2;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

public final class q_2 implements Runnable {
    public final AtomicBoolean a;
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer b;
    public final Function0 c;

    public q_2(AtomicBoolean cancelled, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer, Function0 block, int kind) {
        this.a = cancelled;
        this.b = completer;
        this.c = block;
    }

    @Override
    public void run() {
        if (a.get()) {
            return;
        }
        try {
            b.set(c.invoke());
        } catch (Throwable e) {
            b.setException(e);
        }
    }
}
