/*
 * Suspending helper that awaits the Deferred held by an owner, written as an explicit state
 * machine over a ContinuationState.
 */
package app.glance.widget;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public final class DeferredValue {
    public final Deferred value;

    public DeferredValue(Deferred value) {
        this.value = value;
    }

    public static Object await(DeferredValue owner, Continuation continuation) {
        ContinuationState state;
        // A ContinuationState whose label has the top bit set is resuming this call; subtracting
        // Integer.MIN_VALUE clears the bit and restores the real state number.
        if (continuation instanceof ContinuationState && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ContinuationState) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ContinuationState(owner, (n9.c_2) continuation);
        }
        Object result = state.result;
        // Label 0 starts the await, which either suspends or returns the value directly; label 1
        // resumes with the awaited value in result; any other label is an invalid resume.
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.label = 1;
                return owner.value.await(state);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
