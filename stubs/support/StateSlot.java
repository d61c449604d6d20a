// Stands in for a shrunk class merged by R8: a key responder's one-time reply (target is the pending event) and the ETag payload cache folder.
package support;

import java.io.File;

public final class StateSlot {
    public Object target;
    public boolean done;

    public StateSlot() {
    }

    public StateSlot(File parent, String name, boolean done) {
        this.target = new File(parent, name);
        this.done = done;
    }

    public void onHandled(boolean handled) {
        if (done) {
            throw new IllegalStateException("The key event was already answered");
        }
        done = true;
        ((keys.PendingEvent) target).reply(handled);
    }
}
