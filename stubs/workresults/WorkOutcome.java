// Stands in for WorkManager's ListenableWorker.Result.success() and retry(); a failure is app.work.ErrorReport.
package workresults;

public enum WorkOutcome {
    SUCCESS,
    RETRY
}
