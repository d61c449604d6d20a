// Stands in for Flutter's BinaryMessenger.BinaryMessageHandler under its shrunk name.
package x8;

import java.nio.ByteBuffer;

public interface d_2 {
    void d(ByteBuffer message, o8.g_2 reply);
}
