/*
 * Passes a value downstream only when it differs from the one stored in the shared previous box,
 * so 1, 1, 2, 1 goes on as 1, 2, 1. A box holding the NULL marker lets any value pass.
 */
package flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class TransformCollector implements Collector {
    public final UpstreamFlow owner;
    /**
     * Shared with the owner, so the last value outlives each emit call.
     */
    public final Ref.ObjectRef previous;
    public final Collector downstream;

    public TransformCollector(UpstreamFlow owner, Ref.ObjectRef previous, Collector downstream) {
        this.owner = owner;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        TransformContinuation state;
        if (continuation instanceof TransformContinuation && (((TransformContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (TransformContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new TransformContinuation(this, continuation);
        }
        ResultKt.throwOnFailure(state.result);
        // The box is updated before forwarding. When re-entered with label 1, the check is skipped
        // and Unit is returned, so a value is never sent twice.
        if (state.label == 0 && (this.previous.element == NullSurrogateKt.NULL || !Intrinsics.areEqual(this.previous.element, value))) {
            this.previous.element = value;
            state.label = 1;
            if (this.downstream.emit(value, state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
