// Stands in for kotlinx.serialization.json.Json under its shrunk name, handing on to the real one (json); a is its configuration, a() is decodeFromJsonElement(), b() decodeFromString().
package va;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class c_2 {
    public final Json json;
    public final j_2 a;

    public c_2(Json json) {
        this.json = json;
        this.a = new j_2(json.getConfiguration());
    }

    public Object a(DeserializationStrategy deserializer, y_2 element) {
        return json.decodeFromJsonElement(deserializer, element(element));
    }

    public Object b(String string, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, string);
    }

    private static JsonElement element(m_2 element) {
        if (element instanceof y_2) {
            Map content = new LinkedHashMap();
            for (Map.Entry entry : ((y_2) element).a.entrySet()) {
                content.put(entry.getKey(), element((m_2) entry.getValue()));
            }
            return new JsonObject(content);
        }
        if (element instanceof e_2) {
            List content = new ArrayList();
            for (m_2 item : (e_2) element) {
                content.add(element(item));
            }
            return new JsonArray(content);
        }
        // Anything but an object or array throws here, so a nested primitive or null cannot be
        // converted, though the library's JsonElement covers both.
        throw new IllegalArgumentException("No JSON value for " + element);
    }
}
