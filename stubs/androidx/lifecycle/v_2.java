// Stands in for androidx.lifecycle's LifecycleRegistry under its shrunk name: e() moves the state an event leads to.
package androidx.lifecycle;

public class v_2 {
    private static final String[] STATES = {"CREATED", "STARTED", "RESUMED", "STARTED", "CREATED", "DESTROYED"};
    public final Object owner;
    public String state = "INITIALIZED";

    public v_2(Object owner) {
        this.owner = owner;
    }

    public void e(Lifecycle.Event event) {
        state = STATES[event.ordinal()];
    }
}
