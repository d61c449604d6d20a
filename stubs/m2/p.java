// Stands in for a shrunk WorkManager lambda: kind 1 raises the cancelled flag it captured.
package m2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class p implements Runnable {
    public final AtomicBoolean a;

    public p(AtomicBoolean cancelled, int kind) {
        this.a = cancelled;
    }

    @Override
    public void run() {
        a.set(true);
    }
}
