// Stands in for firebase-encoders' ObjectEncoder / ValueEncoder over the JSON context.
package json;

import java.io.IOException;

public interface FieldEncoder {
    void encode(Object value, JsonStreamWriter context) throws IOException;
}
