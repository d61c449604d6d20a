// Stands in for androidx.work.WorkerParameters: b is the input data.
package androidx.work;

public final class WorkerParameters {
    public final app.work.h_2 b;

    public WorkerParameters(app.work.h_2 inputData) {
        this.b = inputData;
    }
}
