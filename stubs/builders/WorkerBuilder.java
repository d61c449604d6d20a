// Stands in for WorkManager's WorkerWrapper.Builder.
package builders;

import android.content.Context;

import java.util.List;

public final class WorkerBuilder {
    public app.work.WorkConfig config;
    public scheduling.Scheduler scheduler;
    public workers.WorkProcessor processor;
    public androidx.work.impl.WorkDatabase database;
    public workspecs.WorkSpec workSpec;
    public List tags;
    public Context appContext;
}
