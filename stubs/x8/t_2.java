// Stands in for Flutter's StringCodec under its shrunk name: c() decodes a UTF-8 message.
package x8;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class t_2 {
    public static String c(ByteBuffer message) {
        return message == null ? null : StandardCharsets.UTF_8.decode(message).toString();
    }
}
