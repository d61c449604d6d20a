// Stands in for WorkManager's StartStopToken.
package workers;

public final class StartStopToken {
    public final workspecs.WorkGenerationalId id;

    public StartStopToken(workspecs.WorkGenerationalId id) {
        this.id = id;
    }
}
