// Stands in for io.flutter.plugin.common.BinaryMessenger.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Flutter's interface adds task-queue overloads absent here.
 */
public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, BinaryReply reply);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
