// Stands in for WorkManager's Room database: WorkSpecs and their tags in memory; runInTransaction() runs a query or a body as one transaction.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import workspecs.WorkSpec;

public class WorkDatabase extends androidx.room.RoomDatabase {
    public final Map<String, WorkSpec> workSpecs = new HashMap<>();
    public final Map<String, List<String>> tags = new HashMap<>();

    /**
     * Only locks this object, with no SQLite transaction and no rollback on failure, unlike Room.
     */
    public synchronized Object runInTransaction(Callable query) {
        try {
            return query.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized List<String> tagsFor(String workSpecId) {
        return tags.containsKey(workSpecId) ? tags.get(workSpecId) : new ArrayList<>();
    }
}
