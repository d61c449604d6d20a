// Stands in for WorkManager's ExecutionListener under a second name.
package workers;

public interface ExecutionListener extends workimpl.ExecutionListener {
}
