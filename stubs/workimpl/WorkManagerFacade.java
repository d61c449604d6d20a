// Stands in for WorkManagerImpl: its database and task executor (first is the serial background executor).
package workimpl;

public class WorkManagerFacade {
    public final androidx.work.impl.WorkDatabase_Impl database;
    public final support.ObjectHolder taskExecutor;

    public WorkManagerFacade(androidx.work.impl.WorkDatabase_Impl database, support.ObjectHolder taskExecutor) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }
}
