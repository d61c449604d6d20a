// Stands in for androidx.lifecycle.LifecycleRegistry: handleLifecycleEvent() moves to the state an event leads to.
package androidx.lifecycle;

public class LifecycleRegistry {
    private static final String[] STATES = {"CREATED", "STARTED", "RESUMED", "STARTED", "CREATED", "DESTROYED"};
    public final Object owner;
    public String state = "INITIALIZED";

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    /**
     * This only records the new state; unlike the library, it tells no observer and checks no
     * thread.
     */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        state = STATES[event.ordinal()];
    }
}
