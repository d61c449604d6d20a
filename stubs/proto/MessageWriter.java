// Stands in for firebase-encoders-proto's ProtobufDataEncoderContext: add() writes a varint field in protobuf wire format.
package proto;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public final class MessageWriter {
    private final OutputStream output;

    public MessageWriter(OutputStream output, Map objectEncoders, Map valueEncoders, encoders.ObjectEncoder fallback) {
        this.output = output;
    }

    /**
     * Writes a zero value too; ProtobufDataEncoderContext omits a zero field.
     */
    public MessageWriter add(int fieldNumber, long value) throws IOException {
        writeVarint((long) fieldNumber << 3);
        writeVarint(value);
        return this;
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7fL) != 0) {
            output.write((int) (value & 0x7f) | 0x80);
            value >>>= 7;
        }
        output.write((int) value);
    }
}
