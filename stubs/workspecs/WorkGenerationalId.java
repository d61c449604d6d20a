// Stands in for WorkManager's WorkGenerationalId under a second name.
package workspecs;

public final class WorkGenerationalId extends workmodel.WorkId {
    public WorkGenerationalId(String workSpecId, int generation) {
        super(workSpecId, generation);
    }
}
