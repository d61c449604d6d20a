// Stands in for io.flutter.embedding.engine.dart.DartExecutor: the engine's messenger. With no Dart VM here, messages to Dart go to the handlers that the caller playing the Dart side set in dartHandlers, and that caller hands its messages in through handleMessageFromDart. A handler that throws is logged and answered with an empty reply.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.HashMap;

import io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler;
import io.flutter.plugin.common.BinaryMessenger.BinaryReply;

public class DartExecutor implements messaging.Messenger {
    public final HashMap<String, BinaryMessageHandler> handlers = new HashMap<>();
    public final HashMap<String, BinaryMessageHandler> dartHandlers = new HashMap<>();
    public app.purchases.bridge.PlatformBridge callback;

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        deliver(dartHandlers.get(channel), message, reply);
    }

    public final void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        deliver(handlers.get(channel), message, reply);
    }

    private static void deliver(BinaryMessageHandler handler, ByteBuffer message, BinaryReply reply) {
        BinaryReply answer = reply == null ? bytes -> { } : reply;
        if (handler == null) {
            answer.reply(null);
        } else {
            try {
                // Handlers run at once on the calling thread here; Flutter's messenger posts
                // messages from Dart to the platform thread for their handlers.
                handler.onMessage(message == null ? null : message.asReadOnlyBuffer(), answer);
            } catch (RuntimeException e) {
                android.util.Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
                answer.reply(null);
            }
        }
    }

    public final void executeDartCallback(app.purchases.bridge.PlatformBridge dartCallback) {
        // Only stores the callback; Flutter's executor runs it as a Dart entrypoint.
        callback = dartCallback;
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
