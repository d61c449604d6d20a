// Stands in for kotlinx.coroutines.StandaloneCoroutine under its shrunk name.
package ha;

import kotlin.coroutines.CoroutineContext;

public final class q1_2 extends a_2 {
    public q1_2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
