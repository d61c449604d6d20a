// Stands in for flutter_workmanager's executeTask answer: Dart's true ends the work as success, false as retry, a failed call as failure.
package handlers;

import dev.fluttercommunity.workmanager.BackgroundWorker;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function1 {
    private final BackgroundWorker worker;

    public ResultCallback(int kind, BackgroundWorker worker) {
        this.worker = worker;
    }

    @Override
    public Object invoke(Object result) {
        Object outcome = results.Result.isFailure_impl(result) ? new app.work.ErrorReport()
                : Boolean.TRUE.equals(result) ? workresults.WorkOutcome.SUCCESS : workresults.WorkOutcome.RETRY;
        BackgroundWorker.e(worker, outcome, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}
