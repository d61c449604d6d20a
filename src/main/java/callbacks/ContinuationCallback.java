/*
 * Resumes a coroutine from a one-argument callback: kind 7 resumes it with a failure, and any
 * other kind resumes it with the value as success.
 */
package callbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContinuationCallback implements Function1 {
    public final Continuation call;
    public final int kind;

    public ContinuationCallback(Continuation call, int kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 7) {
            // A Throwable is used as it is; anything else becomes an IllegalStateException
            // carrying its string form, so null gives the message null.
            Throwable error = value instanceof Throwable ? (Throwable) value : new IllegalStateException(String.valueOf(value));
            call.resumeWith(kotlin.ResultKt.createFailure(error));
        } else {
            call.resumeWith(value);
        }
        return Unit.INSTANCE;
    }
}
