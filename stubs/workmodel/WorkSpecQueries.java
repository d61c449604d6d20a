// Stands in for WorkManager's WorkSpecDao_Impl: the database its queries run on.
package workmodel;

public final class WorkSpecQueries {
    public final androidx.work.impl.WorkDatabase_Impl database;

    public WorkSpecQueries(androidx.work.impl.WorkDatabase_Impl database) {
        this.database = database;
    }
}
