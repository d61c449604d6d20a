/*
 * Encodes with kotlinx.serialization, then rebuilds the resulting tree recursively in va's node
 * types. Objects, arrays and every other element each get their own wrapper.
 */
package purchases;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// The SDK's Json: encodeToJsonElement() encodes a value to a JSON element.
public final class JsonEncoder {
    /**
     * Shared instance using Json.Default's settings.
     */
    public static final JsonEncoder DEFAULT = new JsonEncoder(Json.Default);
    public final Json json;

    public JsonEncoder(Json json) {
        this.json = json;
    }

    /**
     * serializer must be a SerializationStrategy for value, or the cast throws ClassCastException.
     */
    public va.m_2 encodeToJsonElement(Object serializer, Object value) {
        return mirror(json.encodeToJsonElement((SerializationStrategy) serializer, value));
    }

    private static va.m_2 mirror(JsonElement element) {
        if (element instanceof JsonObject) {
            // A LinkedHashMap keeps the object's key order, so {"b":1,"a":[true]} becomes a map of
            // b then a, with a holding one Primitive inside an array node.
            Map content = new LinkedHashMap();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                content.put(entry.getKey(), mirror(entry.getValue()));
            }
            return new va.y_2(content);
        }
        if (element instanceof JsonArray) {
            ArrayList items = new ArrayList();
            for (JsonElement item : (JsonArray) element) {
                items.add(mirror(item));
            }
            return new va.e_2(items);
        }
        // Primitives and JsonNull both end here, kept as the original element.
        return new Primitive(element);
    }

    public static final class Primitive extends va.m_2 {
        public final JsonElement element;

        public Primitive(JsonElement element) {
            this.element = element;
        }

        @Override
        public String toString() {
            // Prints the element's JSON text, so a string keeps its quotes.
            return element.toString();
        }
    }
}
