// Stands in for Flutter's DartExecutor: the engine's messenger. With no Dart VM here, messages to Dart go to the handlers that the caller playing the Dart side set in dartHandlers, and that caller hands its messages in through handleMessageFromDart. A handler that throws is logged and answered with an empty reply.
package o8;

import java.nio.ByteBuffer;
import java.util.HashMap;

import x8.d_2;

public class b_2 implements messaging.Messenger {
    public final HashMap<String, d_2> handlers = new HashMap<>();
    public final HashMap<String, d_2> dartHandlers = new HashMap<>();
    public app.purchases.bridge.PlatformBridge callback;

    @Override
    public void send(String channel, ByteBuffer message, g_2 reply) {
        deliver(dartHandlers.get(channel), message, reply);
    }

    public final void handleMessageFromDart(String channel, ByteBuffer message, g_2 reply) {
        deliver(handlers.get(channel), message, reply);
    }

    private static void deliver(d_2 handler, ByteBuffer message, g_2 reply) {
        g_2 answer = reply == null ? bytes -> { } : reply;
        if (handler == null) {
            answer.a(null);
        } else {
            try {
                handler.d(message == null ? null : message.asReadOnlyBuffer(), answer);
            } catch (RuntimeException e) {
                android.util.Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
                answer.a(null);
            }
        }
    }

    public final void a(app.purchases.bridge.PlatformBridge dartCallback) {
        callback = dartCallback;
    }

    @Override
    public void setMessageHandler(String channel, d_2 handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
