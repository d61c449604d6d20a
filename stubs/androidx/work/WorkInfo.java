// Stands in for androidx.work.WorkInfo: a work's id and state.
package androidx.work;

public final class WorkInfo {
    /**
     * A String here, while WorkManager's WorkInfo.id is a UUID.
     */
    public final String id;
    public final State state;

    public WorkInfo(String id, State state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkInfo && id.equals(((WorkInfo) other).id) && state == ((WorkInfo) other).state;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + state.hashCode();
    }

    public enum State {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED
    }
}
