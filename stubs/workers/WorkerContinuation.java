// Stands in for WorkManager's WorkerWrapper launch lambda: it runs the WorkSpec's work and yields whether to reschedule.
package workers;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class WorkerContinuation extends n9.i_2 implements Function2<Object, Object, Object> {
    private final WorkerSession session;
    private final int kind;

    public WorkerContinuation(WorkerSession session, Continuation completion, int kind) {
        super(2, completion);
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new WorkerContinuation(session, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((WorkerContinuation) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object n(Object result) throws Throwable {
        // Runs the WorkSpec's Callable directly, while WorkManager's WorkerWrapper starts a
        // ListenableWorker and awaits its result.
        ResultKt.throwOnFailure(result);
        return session.builder.workSpec.work.call();
    }
}
