// Stands in for the purchases SDK's Block Store user-id cleanup step: proceed() continues the flow.
package blockstore;

public final class UserIdCleanup {
    private final Runnable next;

    public UserIdCleanup(Runnable next) {
        this.next = next;
    }

    public void proceed() {
        next.run();
    }
}
