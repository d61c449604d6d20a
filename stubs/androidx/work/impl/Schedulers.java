// Stands in for androidx.work.impl.Schedulers: schedule() hands enqueued work not yet scheduled to each scheduler.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;

import workspecs.WorkSpec;

public final class Schedulers {
    public static void schedule(Object configuration, WorkDatabase database, List<Scheduler> schedulers) {
        List<String> eligible = new ArrayList<>();
        database.runInTransaction(() -> {
            // The configuration is ignored and no count limit applies here, unlike WorkManager,
            // which caps eligible work by the configuration's scheduler limit.
            for (WorkSpec spec : database.workSpecs.values()) {
                if (spec.state.equals("ENQUEUED") && spec.scheduleRequestedAt == -1) {
                    spec.scheduleRequestedAt = System.currentTimeMillis();
                    eligible.add(spec.id);
                }
            }
        });
        if (!eligible.isEmpty()) {
            for (Scheduler scheduler : schedulers) {
                scheduler.schedule(eligible.toArray(new String[0]));
            }
        }
    }
}
