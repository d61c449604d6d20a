// Stands in for WorkManager's WorkerWrapper: id is the WorkSpec it runs.
package workers;

public final class WorkerSession {
    public final builders.WorkerBuilder builder;
    public final workspecs.WorkSpec id;

    public WorkerSession(builders.WorkerBuilder builder) {
        this.builder = builder;
        this.id = builder.workSpec;
    }
}
