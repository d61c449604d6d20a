// Stands in for kotlinx.serialization.json.JsonObject under its shrunk name: field a is its content; toString() gives its JSON text.
package va;

import java.util.Map;

public final class y_2 extends m_2 {
    public final Map<String, m_2> a;

    public y_2(Map<String, m_2> content) {
        this.a = content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && a.equals(((y_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, m_2> entry : a.entrySet()) {
            text.append(text.length() > 1 ? "," : "").append(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(entry.getKey()))
                    .append(':').append(entry.getValue());
        }
        return text.append('}').toString();
    }
}
