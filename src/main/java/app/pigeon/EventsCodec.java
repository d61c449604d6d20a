/*
 * Method codec that adds two message types to the standard encoding: ViewOptions, written as an
 * empty list, and ViewResult, written as a list of view id, status ordinal and attached flag. Each
 * is preceded by its own type byte, which readValueOfType maps back; all other types fall through
 * to the standard codec.
 */
package app.pigeon;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import messages.StatusKind;
import messages.ViewOptions;
import messages.ViewResult;

public final class EventsCodec extends io.flutter.plugin.common.StandardMethodCodec {
    public static final EventsCodec INSTANCE = new EventsCodec();

    @Override
    protected Object readValueOfType(int type, ByteBuffer buffer) {
        switch (type) {
            case 129:
                // ViewOptions has no fields, but its empty list must still be read so the buffer
                // position stays aligned for the next value.
                readValue(buffer);
                return new ViewOptions();
            case 130: {
                List fields = (List) readValue(buffer);
                // Fields come back in write order; the status is rebuilt from its ordinal, for
                // example 1 gives StatusKind.values()[1], so reordering StatusKind changes what is
                // decoded. Number.longValue is needed because the standard codec reads small ids
                // back as Integer.
                return new ViewResult(((Number) fields.get(0)).longValue(), StatusKind.values()[(Integer) fields.get(1)], (Boolean) fields.get(2));
            }
            default:
                return super.readValueOfType(type, buffer);
        }
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof ViewOptions) {
            stream.write(129);
            writeValue(stream, List.of());
        } else if (value instanceof ViewResult) {
            ViewResult result = (ViewResult) value;
            stream.write(130);
            // This list's order is the contract readValueOfType depends on: id, then status
            // ordinal, then attached.
            writeValue(stream, List.of(result.viewId, result.status.ordinal(), result.attached));
        } else {
            super.writeValue(stream, value);
        }
    }
}
