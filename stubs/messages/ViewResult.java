// Stands in for the Clarity plugin's Pigeon view result.
package messages;

public final class ViewResult {
    public final long viewId;
    public final StatusKind status;
    public final boolean attached;

    public ViewResult(long viewId, StatusKind status, boolean attached) {
        this.viewId = viewId;
        this.status = status;
        this.attached = attached;
    }
}
