// Stands in for kotlinx.serialization.SerializationException under its shrunk name.
package qa;

import kotlinx.serialization.SerializationException;

public class e_2 extends SerializationException {
    public e_2(String message) {
        super(message);
    }
}
