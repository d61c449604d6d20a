// Stands in for Flutter's KeyboardManager.PerEventCallbackBuilder under a readable name: when every responder has answered and none handled the event, the manager gets it back.
package keys;

import android.view.KeyEvent;

import app.purchases.bridge.PlatformBridge;

public final class PendingEvent {
    public PlatformBridge manager;
    public int remaining;
    public boolean handled;
    public KeyEvent event;

    public void reply(boolean handled) {
        // Nothing stops a second reply here, whereas Flutter throws an IllegalStateException if a
        // responder answers twice.
        remaining--;
        this.handled |= handled;
        if (remaining == 0 && !this.handled) {
            manager.onUnhandled(event);
        }
    }
}
