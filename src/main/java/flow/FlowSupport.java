/*
 * Suspending helpers over Flow and channels. awaitFirst and awaitFirstOrNull take the first value,
 * receiveValue folds every value, collectChannel emits channel elements into a collector, and
 * collectCatching forwards values downstream while keeping upstream failures apart from downstream
 * ones. Each keeps its progress in a state object that is also the continuation it passes on, so a
 * resumed call re-enters the same method and continues from label. The NullSurrogateKt.NULL marker
 * means no value has arrived yet, so an emitted null still counts.
 */
package flow;

import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class FlowSupport {
    /**
     * Identity-compared markers for a Receiver slot: EMPTY means no change is waiting and no
     * collector is parked, and PENDING means a change arrived while the collector was not parked.
     */
    public static final b3.l_2 EMPTY = new b3.l_2("EMPTY");
    public static final b3.l_2 PENDING = new b3.l_2("PENDING");

    public static Object awaitFirst(Flow flow, Continuation continuation) {
        AwaitContinuation state;
        // A state object of this type whose label has the sign bit set is being re-entered: the
        // bit is cleared and its saved fields are reused. Any other continuation gets a fresh
        // state that wraps it.
        if (continuation instanceof AwaitContinuation && (((AwaitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (AwaitContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new AwaitContinuation(continuation);
            state.box = new Ref.ObjectRef();
            state.box.element = NullSurrogateKt.NULL;
            state.collector = new IndexedCollector(state.box, 0);
        }
        // A non-null return is only ever the suspension marker; null means collection ended,
        // either normally or through this collector's abort, so the box holds the answer.
        if (collectFirst(flow, state.collector, state, state.label, state.result) != null) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // If the box still holds the NULL marker, the flow completed without a value.
        if (state.box.element == NullSurrogateKt.NULL) {
            throw new NoSuchElementException("Expected at least one element");
        }
        return state.box.element;
    }

    public static Object awaitFirstOrNull(Flow flow, Continuation continuation) {
        ReceiveContinuationTwo state;
        if (continuation instanceof ReceiveContinuationTwo && (((ReceiveContinuationTwo) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ReceiveContinuationTwo) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ReceiveContinuationTwo(continuation);
            state.box = new Ref.ObjectRef();
            state.collector = new IndexedCollector(state.box, 1);
        }
        if (collectFirst(flow, state.collector, state, state.label, state.result) != null) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // The box starts as plain null, so an empty flow yields null, just as a flow whose first
        // value is null does.
        return state.box.element;
    }

    /**
     * Collects only on label 0; when re-entered with label 1 it just rethrows a failed result. An
     * AbortFlowException owned by this collector counts as normal completion, while one owned by
     * another collector propagates.
     */
    private static Object collectFirst(Flow flow, IndexedCollector collector, n9.c_2 state, int label, Object result) {
        try {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                setLabel(state, 1);
                Object outcome = flow.collect(collector, state);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            }
        } catch (AbortFlowException e) {
            if (e.owner != collector) {
                throw e;
            }
        }
        return null;
    }

    private static void setLabel(n9.c_2 state, int label) {
        // Any state that is not an AwaitContinuation is cast to ReceiveContinuationTwo, so only
        // these two types may be passed.
        if (state instanceof AwaitContinuation) {
            ((AwaitContinuation) state).label = label;
        } else {
            ((ReceiveContinuationTwo) state).label = label;
        }
    }

    public static Object receiveValue(Flow flow, Function2 operation, Continuation continuation) {
        ReceiveContinuation state;
        if (continuation instanceof ReceiveContinuation && (((ReceiveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ReceiveContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ReceiveContinuation(continuation);
        }
        ResultKt.throwOnFailure(state.result);
        if (state.label == 0) {
            Ref.ObjectRef box = new Ref.ObjectRef();
            box.element = NullSurrogateKt.NULL;
            state.box = box;
            state.label = 1;
            Object outcome = flow.collect((value, emitContinuation) -> {
                // The first value seeds the accumulator and later ones fold into it: 1, 2, 3 with
                // addition give 1, then 3, then 6. This collector never suspends.
                box.element = box.element == NullSurrogateKt.NULL ? value : operation.invoke(box.element, value);
                return Unit.INSTANCE;
            }, state);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        if (state.box.element == NullSurrogateKt.NULL) {
            throw new NoSuchElementException("Empty flow can't be reduced");
        }
        return state.box.element;
    }

    public static Object collectChannel(Collector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        CollectContinuation state;
        if (continuation instanceof CollectContinuation && (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (CollectContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new CollectContinuation(continuation);
            state.collector = collector;
            state.flow = channel;
            // With consume true the channel is cancelled however collection ends; with false it
            // stays open.
            state.closed = consume;
            state.channel = channel.iterator();
        }
        Object outcome = state.result;
        try {
            ResultKt.throwOnFailure(outcome);
            while (true) {
                // Label 1 means hasNext was in flight, so on re-entry its answer is taken from
                // state.result instead of being asked again. Label 2 marks an emit, after which
                // hasNext is asked anew.
                if (state.label != 1) {
                    state.label = 1;
                    outcome = state.channel.hasNext(state);
                    if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return outcome;
                    }
                }
                if (!(Boolean) outcome) {
                    break;
                }
                state.label = 2;
                if (state.collector.emit(state.channel.next(), state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        } catch (Throwable e) {
            // Any failure, a failed resumption included, cancels a consumed channel before
            // rethrowing. A CancellationException is passed on as it is, and anything else is
            // replaced by a new one.
            if (state.closed) {
                state.flow.cancel(e instanceof CancellationException ? (CancellationException) e : new CancellationException("Channel was consumed, consumer had failed"));
            }
            throw e;
        }
        if (state.closed) {
            state.flow.cancel(null);
        }
        return Unit.INSTANCE;
    }

    public static Object collectCatching(Flow upstream, Collector downstream, CoroutineContext context, Continuation continuation) {
        ErrorContinuation state;
        if (continuation instanceof ErrorContinuation && (((ErrorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ErrorContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ErrorContinuation(continuation);
        }
        try {
            ResultKt.throwOnFailure(state.result);
            if (state.label == 0) {
                state.label = 1;
                ErrorContinuation holder = state;
                // Exceptions from downstream.emit are recorded before rethrowing, so the catch
                // below can tell them from upstream ones.
                Object outcome = upstream.collect((value, emitContinuation) -> {
                    try {
                        return downstream.emit(value, emitContinuation);
                    } catch (Throwable e) {
                        holder.error = e;
                        throw e;
                    }
                }, state);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            }
        } catch (Throwable e) {
            // The job is taken from the given context, or from the state's own context when none
            // was given.
            CoroutineContext scope = context != null ? context : state.getContext();
            kotlinx.coroutines.Job job = scope.get(kotlinx.coroutines.Job.Key);
            // A downstream failure, or cancellation of a job that is already cancelled, always
            // propagates unchanged.
            if (e == state.error || (e instanceof CancellationException && job != null && job.isCancelled())) {
                throw e;
            }
            // A pure upstream failure is returned, not thrown, for the caller to handle; normal
            // completion returns null.
            if (state.error == null) {
                return e;
            }
            // Cancellation while the job is still active is attached as suppressed to the
            // downstream failure, and that failure is thrown instead.
            if (e instanceof CancellationException) {
                state.error.addSuppressed(e);
                throw FlowSupport.<RuntimeException>rethrow(state.error);
            }
            // Otherwise the upstream exception is thrown, carrying the downstream failure as
            // suppressed.
            e.addSuppressed(state.error);
            throw e;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
