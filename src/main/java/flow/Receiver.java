/*
 * Observable value holder: setValue replaces the value and wakes every collector, while collect
 * emits the current value and then the latest value after each change, forever. Values replaced
 * before a collector looks are skipped, and consecutive equal values are emitted only once.
 */
package flow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public class Receiver implements Flow {
    public final AtomicReference state;
    /**
     * Copy-on-write lets setValue iterate while collectors add or remove their slots.
     */
    public final List<SignalLatch> slots = new CopyOnWriteArrayList<>();

    public Receiver(Object initial) {
        this.state = new AtomicReference(initial);
    }

    public final void setValue(Object value) {
        // Setting a value equal to the current one, as judged by areEqual, wakes nobody.
        if (Intrinsics.areEqual(this.state.getAndSet(value), value)) {
            return;
        }
        for (SignalLatch slot : this.slots) {
            // Each slot changes by compare-and-set and retries on a lost race. EMPTY becomes
            // PENDING, a parked continuation is swapped for EMPTY and resumed, and null or PENDING
            // is left alone.
            while (true) {
                Object pending = slot.pending.get();
                if (pending == null || pending == FlowSupport.PENDING) {
                    break;
                }
                if (pending == FlowSupport.EMPTY) {
                    if (slot.pending.compareAndSet(pending, FlowSupport.PENDING)) {
                        break;
                    }
                } else if (slot.pending.compareAndSet(pending, FlowSupport.EMPTY)) {
                    ((Continuation) pending).resumeWith(kotlin.Unit.INSTANCE);
                    break;
                }
            }
        }
    }

    @Override
    public Object collect(Collector collector, Continuation continuation) {
        SubscribeContinuation state;
        if (continuation instanceof SubscribeContinuation && (((SubscribeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (SubscribeContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SubscribeContinuation(this, continuation);
            state.collector = collector;
            state.first = NullSurrogateKt.NULL;
            // A new subscription starts with the NULL marker as its last value, so the first pass
            // always emits, and its slot is EMPTY before it joins slots.
            state.holder = new SignalLatch();
            state.holder.pending.set(FlowSupport.EMPTY);
            this.slots.add(state.holder);
        }
        try {
            ResultKt.throwOnFailure(state.result);
            while (true) {
                // Label 1 is re-entry after an emit, which skips straight to waiting.
                if (state.label != 1) {
                    state.second = this.state.get();
                    // Only a value that differs from the last emitted one is emitted: 5 followed
                    // by 5 again is emitted once.
                    if (state.first == NullSurrogateKt.NULL || !Intrinsics.areEqual(state.first, state.second)) {
                        state.first = state.second;
                        state.label = 1;
                        if (state.collector.emit(state.second, state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        }
                    }
                }
                state.label = 2;
                // A PENDING slot means setValue ran since the last wait, so the loop rereads at
                // once; otherwise it waits in state.holder.await.
                if (state.holder.pending.getAndSet(FlowSupport.EMPTY) != FlowSupport.PENDING
                        && state.holder.await(state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        } catch (Throwable e) {
            // Any failure or cancellation unregisters the slot before rethrowing; collect never
            // returns normally.
            this.slots.remove(state.holder);
            throw e;
        }
    }
}
