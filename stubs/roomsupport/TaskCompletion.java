// Stands in for Room's TransactionExecutor: complete() schedules the next task.
package roomsupport;

public interface TaskCompletion {
    void complete();
}
