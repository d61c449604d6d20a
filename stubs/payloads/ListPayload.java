// Stands in for a plugin's event that carries a list.
package payloads;

import java.util.List;

public final class ListPayload {
    public final List items;

    public ListPayload(List items) {
        this.items = items;
    }
}
