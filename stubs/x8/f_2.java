// Stands in for Flutter's BinaryMessenger under its shrunk name.
package x8;

import java.nio.ByteBuffer;

public interface f_2 {
    void send(String channel, ByteBuffer message, o8.g_2 reply);

    void setMessageHandler(String channel, d_2 handler);
}
