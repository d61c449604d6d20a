// Stands in for androidx.work's Schedulers under its shrunk name: b() hands enqueued work not yet scheduled to each scheduler.
package n2;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import workspecs.WorkSpec;

public final class h_2 {
    public static void b(Object configuration, WorkDatabase database, List<Scheduler> schedulers) {
        List<String> eligible = new ArrayList<>();
        database.p(() -> {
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
