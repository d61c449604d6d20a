// Stands in for androidx.work.impl.WorkManagerImpl: its configuration, database and schedulers.
package androidx.work.impl;

import java.util.List;

public final class WorkManagerImpl {
    public final Object mConfiguration;
    public final WorkDatabase mWorkDatabase;
    public final List<Scheduler> mSchedulers;

    public WorkManagerImpl(Object configuration, WorkDatabase database, List<Scheduler> schedulers) {
        this.mConfiguration = configuration;
        this.mWorkDatabase = database;
        this.mSchedulers = schedulers;
    }
}
