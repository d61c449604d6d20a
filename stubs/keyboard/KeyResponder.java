// Stands in for Flutter's KeyboardManager.Responder under a readable name: each responder answers once through the slot.
package keyboard;

import android.view.KeyEvent;

public interface KeyResponder {
    void handleEvent(KeyEvent event, support.StateSlot slot);
}
