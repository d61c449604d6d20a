// Stands in for Flutter's KeyboardChannel handler under a readable name: it answers "getKeyboardState" with the pressed keys.
package inject;

import app.purchases.bridge.PlatformBridge;
import channels.Reply;
import keyboard.ChannelResponder;
import keyboard.KeyResponder;
import models.MessageHolder;

public final class KeyboardChannelHandler implements messaging.CallHandler {
    public PlatformBridge manager;

    @Override
    public void onMethodCall(MessageHolder call, Reply reply) {
        if ("getKeyboardState".equals(call.payload)) {
            reply.success(((ChannelResponder) ((KeyResponder[]) manager.first)[0]).pressed);
        } else {
            reply.notImplemented();
        }
    }
}
