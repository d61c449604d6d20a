// Stands in for io.flutter.plugin.common.StringCodec: decodeMessage() decodes a UTF-8 message.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class StringCodec {
    public static String decodeMessage(ByteBuffer message) {
        return message == null ? null : StandardCharsets.UTF_8.decode(message).toString();
    }
}
