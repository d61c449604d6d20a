// Stands in for androidx.work.impl.WorkerWrapper: its WorkSpec, context and task executor (d its serial executor).
package androidx.work.impl;

public final class WorkerWrapper {
    public final androidx.work.impl.model.WorkSpec workSpec;
    public final android.content.Context appContext;
    public final Tasks workTaskExecutor;

    public WorkerWrapper(androidx.work.impl.model.WorkSpec spec, android.content.Context context, androidx.work.impl.utils.SerialExecutorImpl serialExecutor) {
        this.workSpec = spec;
        this.appContext = context;
        this.workTaskExecutor = new Tasks(serialExecutor);
    }

    public static final class Tasks {
        public final androidx.work.impl.utils.SerialExecutorImpl d;

        Tasks(androidx.work.impl.utils.SerialExecutorImpl serialExecutor) {
            this.d = serialExecutor;
        }
    }
}
