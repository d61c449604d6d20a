// Stands in for WorkManager's ExecutionListener.
package workimpl;

public interface ExecutionListener {
    void onExecuted(workmodel.WorkId id, boolean needsReschedule);
}
