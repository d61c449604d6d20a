// Stands in for WorkManager's Processor: the running worker sessions and the tokens waiting on them.
package workers;

import android.content.Context;

import java.util.HashMap;

public final class WorkProcessor extends workimpl.ExecutionTracker {
    public static final String TAG = "WM-Processor";
    public final Context context;
    public final app.work.WorkConfig config;
    public final scheduling.Scheduler scheduler;
    public final androidx.work.impl.WorkDatabase database;
    public final HashMap waiters = new HashMap();
    public final HashMap workerSessions = new HashMap();

    public WorkProcessor(Context context, app.work.WorkConfig config, scheduling.Scheduler scheduler, androidx.work.impl.WorkDatabase database) {
        this.context = context;
        this.config = config;
        this.scheduler = scheduler;
        this.database = database;
    }

    /**
     * Checks just one map of sessions, while WorkManager's Processor looks in foreground workers
     * first, then enqueued ones.
     */
    public WorkerSession findSession(String workSpecId) {
        return (WorkerSession) workerSessions.get(workSpecId);
    }

    public WorkerSession removeSession(String workSpecId) {
        waiters.remove(workSpecId);
        return (WorkerSession) workerSessions.remove(workSpecId);
    }
}
