// Stands in for Flutter's KeyEmbedderResponder under a readable name: key data goes to Dart on "flutter/keydata", a first reply byte of 1 means handled.
package keyboard;

import android.view.KeyEvent;

import java.nio.ByteBuffer;
import java.util.HashMap;

import support.StateSlot;

public final class ChannelResponder implements KeyResponder {
    public final messaging.Messenger messenger;
    public final HashMap<Long, Long> pressed = new HashMap<>();

    public ChannelResponder(messaging.Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void handleEvent(KeyEvent event, StateSlot slot) {
        long physical = event.getScanCode();
        long logical = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_UP) {
            pressed.remove(physical);
        } else {
            pressed.put(physical, logical);
        }
        // Sends Android's raw scan and key codes, whereas Flutter maps them to its own key ids in
        // a longer KeyData layout.
        ByteBuffer data = ByteBuffer.allocate(32).putLong(event.getEventTime()).putLong(event.getAction()).putLong(physical).putLong(logical);
        data.rewind();
        messenger.send("flutter/keydata", data, reply -> slot.onHandled(reply != null && reply.hasRemaining() && reply.get(0) != 0));
    }
}
