// Stands in for androidx.work.WorkerParameters: mInputData is the input data.
package androidx.work;

public final class WorkerParameters {
    public final app.work.Data mInputData;

    public WorkerParameters(app.work.Data inputData) {
        this.mInputData = inputData;
    }
}
