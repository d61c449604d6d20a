package callbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationCallback implements v9.l_2 {
    public final Continuation call;
    public final int kind;

    public ContinuationCallback(Continuation call, int kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        if (kind == 7) {
            Throwable error = value instanceof Throwable ? (Throwable) value : new IllegalStateException(String.valueOf(value));
            call.resumeWith(kotlin.ResultKt.createFailure(error));
        } else {
            call.resumeWith(value);
        }
        return Unit.INSTANCE;
    }
}
