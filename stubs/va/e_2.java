// Stands in for kotlinx.serialization.json.JsonArray under its shrunk name; toString() gives its JSON text.
package va;

import java.util.Iterator;
import java.util.List;

/**
 * Only iteration is offered, where kotlinx's JsonArray is a full List with size and get.
 */
public final class e_2 extends m_2 implements Iterable<m_2> {
    public final List<m_2> content;

    public e_2(List<m_2> content) {
        this.content = content;
    }

    @Override
    public Iterator<m_2> iterator() {
        return content.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && content.equals(((e_2) other).content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (m_2 item : content) {
            text.append(text.length() > 1 ? "," : "").append(item);
        }
        return text.append(']').toString();
    }
}
