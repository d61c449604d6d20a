// Stands in for Flutter's MessageCodec.
package codecs;

import java.nio.ByteBuffer;

public interface ChannelCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
