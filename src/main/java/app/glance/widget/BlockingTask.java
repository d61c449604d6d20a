/*
 * Coroutine body, run as a two-argument function, that suspends until a shared CompletableDeferred
 * completes and then returns its value. invoke builds a fresh copy through create and starts it
 * with Unit, and n is the resume step that label drives.
 */
package app.glance.widget;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

public final class BlockingTask extends n9.i_2 implements Function2<Object, Object, Object> {
    public final CompletableDeferred deferred;
    public final int kind;
    public int label;

    public BlockingTask(CompletableDeferred deferred, Continuation continuation, int kind) {
        super(2, continuation);
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BlockingTask(deferred, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BlockingTask) create(scope, (Continuation) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        ResultKt.throwOnFailure(result);
        // A nonzero label means the await has already suspended and resumed, so result holds the
        // deferred's value.
        if (label != 0) {
            return result;
        }
        // Setting label before await sends the next resumption to the early return rather than
        // into a second await.
        label = 1;
        return deferred.await(this);
    }
}
