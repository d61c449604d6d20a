// Stands in for kotlinx.serialization.json.internal.JsonException under its shrunk name.
package qa;

import kotlinx.serialization.json.internal.JsonException;

public class f_2 extends JsonException {
    public f_2(String message) {
        super(message);
    }
}
