// Stands in for androidx.work's WorkerWrapper under its shrunk name: a the WorkSpec, b the context, d the task executor (d its serial executor).
package n2;

public final class i0_2 {
    public final androidx.work.impl.model.WorkSpec a;
    public final android.content.Context b;
    public final Tasks d;

    public i0_2(androidx.work.impl.model.WorkSpec spec, android.content.Context context, androidx.work.impl.utils.SerialExecutorImpl serialExecutor) {
        this.a = spec;
        this.b = context;
        this.d = new Tasks(serialExecutor);
    }

    public static final class Tasks {
        public final androidx.work.impl.utils.SerialExecutorImpl d;

        Tasks(androidx.work.impl.utils.SerialExecutorImpl serialExecutor) {
            this.d = serialExecutor;
        }
    }
}
