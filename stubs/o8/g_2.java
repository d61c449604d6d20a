// Stands in for Flutter's BinaryMessenger.BinaryReply under its shrunk name.
package o8;

import java.nio.ByteBuffer;

public interface g_2 {
    void a(ByteBuffer reply);
}
