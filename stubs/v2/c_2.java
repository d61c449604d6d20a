// Stands in for androidx.work's CancelWorkRunnable under its shrunk name: kind 0 cancels one work by id.
package v2;

import androidx.work.impl.Scheduler;

import java.util.UUID;

import workspecs.WorkSpec;

public final class c_2 implements Runnable {
    public final androidx.work.impl.WorkManagerImpl a;
    public final Object b;

    public c_2(androidx.work.impl.WorkManagerImpl workManager, int kind, Object b) {
        this.a = workManager;
        this.b = b;
    }

    @Override
    public void run() {
        String id = ((UUID) b).toString();
        WorkSpec spec = a.mWorkDatabase.workSpecs.get(id);
        // Only this one spec changes state here, whereas androidx.work also cancels the work's
        // dependents.
        if (spec != null && !spec.state.equals("SUCCEEDED") && !spec.state.equals("FAILED")) {
            spec.state = "CANCELLED";
        }
        for (Scheduler scheduler : a.mSchedulers) {
            scheduler.cancel(id);
        }
    }
}
