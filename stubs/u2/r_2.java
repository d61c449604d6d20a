// Stands in for WorkManager's WorkSpec under its shrunk name: one row of the WorkSpec table, fields in column order.
package u2;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

public final class r_2 {
    public String a;
    public WorkInfo.State b = WorkInfo.State.ENQUEUED;
    public String c;
    public String d = "androidx.work.OverwritingInputMerger";
    public app.work.Data e = app.work.Data.EMPTY;
    public app.work.Data f = app.work.Data.EMPTY;
    public long g;
    public long h;
    public long i;
    public Constraints j = new Constraints();
    public int k;
    public BackoffPolicy l = BackoffPolicy.EXPONENTIAL;
    public long m = 30000;
    public long n;
    public long o_3;
    public long p = -1;
    public boolean q;
    public OutOfQuotaPolicy r = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    public int s;
    public int t;
    public long u = Long.MAX_VALUE;
    public int v;
    public int w = -256;
    public String x_2;
    public Boolean y;

    public r_2(String id, String workerClassName) {
        this.a = id;
        this.c = workerClassName;
    }
}
