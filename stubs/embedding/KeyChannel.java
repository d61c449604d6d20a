// Stands in for Flutter's KeyEventChannel under a readable name: key events go to Dart as JSON on "flutter/keyevent", which answers {"handled": bool}.
package embedding;

import android.view.KeyEvent;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import support.StateSlot;

public final class KeyChannel {
    public final messaging.Messenger messenger;

    public KeyChannel(messaging.Messenger messenger) {
        this.messenger = messenger;
    }

    public void send(KeyEvent event, StateSlot slot) {
        JSONObject message = new JSONObject();
        try {
            // Only these six fields are sent, whereas Flutter's KeyEventChannel also sends fields
            // such as flags, source and repeatCount.
            message.put("type", event.getAction() == KeyEvent.ACTION_UP ? "keyup" : "keydown").put("keymap", "android")
                    .put("keyCode", event.getKeyCode()).put("scanCode", event.getScanCode())
                    .put("metaState", event.getMetaState()).put("codePoint", event.getUnicodeChar());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        messenger.send("flutter/keyevent", ByteBuffer.wrap(message.toString().getBytes(StandardCharsets.UTF_8)), reply -> {
            boolean handled = false;
            if (reply != null) {
                try {
                    handled = new JSONObject(io.flutter.plugin.common.StringCodec.decodeMessage(reply)).optBoolean("handled");
                } catch (JSONException e) {
                    handled = false;
                }
            }
            slot.onHandled(handled);
        });
    }
}
