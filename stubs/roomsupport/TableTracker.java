// Stands in for Room's InvalidationTracker: the table names it knows, its live-data container, and the queries to run again when a table changes.
package roomsupport;

import java.util.ArrayList;
import java.util.List;

public final class TableTracker {
    public final TableTracker tableIds = this;
    public final io.flutter.plugin.platform.k liveDataContainer;
    final List<QueryLiveData> live = new ArrayList<>();

    public TableTracker(androidx.work.impl.WorkDatabase_Impl database) {
        this.liveDataContainer = new io.flutter.plugin.platform.k(database);
    }

    public void resolve(String[] tables) {
        for (String table : tables) {
            if (!java.util.Arrays.asList("workspec", "workname", "WorkTag", "WorkProgress").contains(table)) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
    }

    /**
     * Reruns every observed query at once, whatever changed; Room reruns only queries on changed
     * tables, and asynchronously.
     */
    public void refresh() {
        for (QueryLiveData data : new ArrayList<>(live)) {
            data.run();
        }
    }
}
