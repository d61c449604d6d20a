// Stands in for the Clarity plugin's Pigeon view result.
package messages;

import java.util.List;

public final class ViewResult {
    public final long viewId;
    public final StatusKind status;
    public final boolean attached;

    public ViewResult(long viewId, StatusKind status, boolean attached) {
        this.viewId = viewId;
        this.status = status;
        this.attached = attached;
    }

    public List<Object> toList() {
        return List.of(viewId, status.ordinal(), attached);
    }
}
