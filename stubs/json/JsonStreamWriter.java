// Stands in for firebase-encoders' JsonValueObjectEncoderContext: writes a value as JSON through the registered encoders.
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public final class JsonStreamWriter {
    public final JsonWriter writer;
    private final Map<Class<?>, FieldEncoder> objectEncoders;
    private final Map<Class<?>, FieldEncoder> valueEncoders;
    private final FieldEncoder fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonStreamWriter(Writer out, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = (Map<Class<?>, FieldEncoder>) objectEncoders;
        this.valueEncoders = (Map<Class<?>, FieldEncoder>) valueEncoders;
        this.fallbackEncoder = (FieldEncoder) fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonStreamWriter add(String name, Object value) throws IOException {
        if (value == null && ignoreNulls) {
            return this;
        }
        writer.name(name);
        return write(value);
    }

    public JsonStreamWriter write(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            writer.value(value.toString());
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection<?>) value) {
                write(item);
            }
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Any key is written as its String.valueOf text, whereas firebase-encoders rejects
                // a map key that is not a String with an EncodingException.
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            writer.endObject();
        } else if (objectEncoders.containsKey(value.getClass())) {
            writer.beginObject();
            objectEncoders.get(value.getClass()).encode(value, this);
            writer.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            // Byte arrays also end up here, whereas firebase-encoders writes them as Base64 text.
            fallbackEncoder.encode(value, this);
        }
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
