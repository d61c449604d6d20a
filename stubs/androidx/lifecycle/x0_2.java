// Stands in for androidx.lifecycle's ServiceLifecycleDispatcher.DispatchRunnable under its shrunk name: it hands its event to the registry once.
package androidx.lifecycle;

public final class x0_2 implements Runnable {
    private final v_2 registry;
    private final Lifecycle.Event event;
    private boolean done;

    public x0_2(v_2 registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!done) {
            registry.e(event);
            done = true;
        }
    }
}
