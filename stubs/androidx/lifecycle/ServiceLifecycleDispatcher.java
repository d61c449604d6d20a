// Stands in for androidx.lifecycle.ServiceLifecycleDispatcher's DispatchRunnable, which hands its event to the registry once; the dispatcher itself is app.purchases.bridge.PlatformBridge's kind 1.
package androidx.lifecycle;

public final class ServiceLifecycleDispatcher {
    public static final class DispatchRunnable implements Runnable {
        private final LifecycleRegistry registry;
        private final Lifecycle.Event event;
        private boolean wasExecuted;

        public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!wasExecuted) {
                registry.handleLifecycleEvent(event);
                wasExecuted = true;
            }
        }
    }
}
