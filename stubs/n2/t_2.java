// Stands in for androidx.work's WorkManagerImpl under its shrunk name: b configuration, c database, e schedulers.
package n2;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class t_2 {
    public final Object b;
    public final WorkDatabase c;
    public final List<Scheduler> e;

    public t_2(Object configuration, WorkDatabase database, List<Scheduler> schedulers) {
        this.b = configuration;
        this.c = database;
        this.e = schedulers;
    }
}
