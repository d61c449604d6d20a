// Stands in for androidx.work.impl.model.WorkSpec: one row of the WorkSpec table, fields in column order.
package androidx.work.impl.model;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

public final class WorkSpec {
    public String id;
    public WorkInfo.State state = WorkInfo.State.ENQUEUED;
    public String workerClassName;
    public String inputMergerClassName = "androidx.work.OverwritingInputMerger";
    public app.work.Data input = app.work.Data.EMPTY;
    public app.work.Data output = app.work.Data.EMPTY;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public Constraints constraints = new Constraints();
    public int runAttemptCount;
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    public long backoffDelayDuration = 30000;
    public long lastEnqueueTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt = -1;
    public boolean expedited;
    public OutOfQuotaPolicy outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    public int periodCount;
    public int generation;
    public long nextScheduleTimeOverride = Long.MAX_VALUE;
    public int nextScheduleTimeOverrideGeneration;
    public int stopReason = -256;
    public String traceTag;
    public Boolean backOffOnSystemInterruptions;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
