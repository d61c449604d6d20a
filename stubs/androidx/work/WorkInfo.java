// Stands in for androidx.work.WorkInfo: only its State enum is used.
package androidx.work;

public final class WorkInfo {
    public enum State {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED
    }
}
