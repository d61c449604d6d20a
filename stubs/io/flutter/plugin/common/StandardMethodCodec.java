// Stands in for io.flutter.plugin.common.StandardMethodCodec: method calls and result envelopes over the standard codec.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import codecs.StandardCodec;

public class StandardMethodCodec extends StandardCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    public final ByteBuffer encodeMethodCall(t5.a4_2 call) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeValue(stream, call.method);
        writeValue(stream, call.arguments);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    public final t5.a4_2 decodeMethodCall(ByteBuffer message) {
        message.order(ByteOrder.nativeOrder());
        Object method = readValue(message);
        Object arguments = readValue(message);
        if (!(method instanceof String) || message.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new t5.a4_2((String) method, arguments);
    }

    public final ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(0);
        writeValue(stream, result);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    public final ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        writeValue(stream, code);
        writeValue(stream, message);
        writeValue(stream, details);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    public final Object decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.nativeOrder());
        // Unlike Flutter, trailing bytes after a success value are not rejected, any nonzero flag
        // is read as an error, and a code or message that is not a string throws
        // ClassCastException instead of IllegalArgumentException.
        int flag = envelope.get();
        Object first = readValue(envelope);
        if (flag == 0) {
            return first;
        }
        throw new g8.i_2((String) first, (String) readValue(envelope), readValue(envelope));
    }
}
