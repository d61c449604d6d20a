// Stands in for flutter_workmanager's timeout runnable: it fires the timeout action once, if the timeout is still armed.
package tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedTask implements Runnable {
    private final util.ObjectQuad timeout;

    public DelayedTask(int kind, Object timeout) {
        this.timeout = (util.ObjectQuad) timeout;
    }

    @Override
    public void run() {
        if (((AtomicBoolean) timeout.third).compareAndSet(true, false)) {
            ((androidx.lifecycle.s0_2) timeout.second).b();
        }
    }
}
