// Stands in for Room's RoomTrackingLiveData: it runs its query when first observed and again on every refresh of the tracker.
package roomsupport;

import java.util.ArrayList;
import java.util.List;

public final class QueryLiveData {
    private final workmodel.WorkInfoQuery query;
    private final TableTracker tracker;
    private final List<androidx.lifecycle.Observer> observers = new ArrayList<>();

    public QueryLiveData(androidx.work.impl.WorkDatabase_Impl database, io.flutter.plugin.platform.k container, String[] tables, workmodel.WorkInfoQuery query) {
        this.query = query;
        this.tracker = database.invalidationTracker();
    }

    public void observeForever(androidx.lifecycle.Observer observer) {
        observers.add(observer);
        if (observers.size() == 1) {
            tracker.live.add(this);
        }
        // Runs the query at once on this thread; Room runs it on its query executor and posts the
        // value.
        observer.onChanged(query.call());
    }

    void run() {
        Object rows = query.call();
        for (androidx.lifecycle.Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(rows);
        }
    }
}
