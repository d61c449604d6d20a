// Stands in for androidx.work.WorkerParameters: b is the input data.
package androidx.work;

public final class WorkerParameters {
    public final app.work.Data b;

    public WorkerParameters(app.work.Data inputData) {
        this.b = inputData;
    }
}
