/*
 * Exercises the flow helpers by calling their suspend-style methods directly from Java with a
 * hand-written Continuation, so no dispatcher or coroutine builder is involved. flowOf builds a
 * Flow that records an "emit" entry in seen before it hands each value to the collector. done
 * records every resume in the same list, so one list shows how emissions and completions
 * interleave. Each test checks values and that order: early abort of the upstream, dropping of
 * repeats, a state holder that waits for new values, exception routing, and continuations that
 * call back into the object that created them.
 */
package flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

public class FlowOperatorsTest {
    private final List<Object> seen = new ArrayList<>();
    /**
     * Resuming this continuation only appends "resumed " plus the result to seen. Its context is
     * empty, so nothing is dispatched elsewhere.
     */
    private final Continuation done = new Continuation() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            seen.add("resumed " + result);
        }
    };

    private Flow flowOf(Object... values) {
        return (collector, continuation) -> {
            for (Object value : values) {
                seen.add("emit " + value);
                collector.emit(value, continuation);
            }
            return Unit.INSTANCE;
        };
    }

    @Test
    public void firstAbortsTheUpstream() {
        assertEquals(1, FlowSupport.awaitFirst(flowOf(1, 2), done));
        // Only "emit 1" was recorded, so awaitFirst stopped the upstream before it emitted 2.
        assertEquals(List.of("emit 1"), seen);
        // An empty flow gives null from awaitFirstOrNull, whereas awaitFirst throws
        // NoSuchElementException with the message checked below.
        assertNull(FlowSupport.awaitFirstOrNull(flowOf(), done));
        try {
            FlowSupport.awaitFirst(flowOf(), done);
            fail();
        } catch (NoSuchElementException e) {
            assertEquals("Expected at least one element", e.getMessage());
        }
    }

    @Test
    public void distinctUntilChanged() {
        List<Object> values = new ArrayList<>();
        // 1,1,2,2,1 yields 1,2,1: only consecutive repeats are dropped, and the final 1 passes
        // because it differs from the 2 just before it.
        new UpstreamFlow(flowOf(1, 1, 2, 2, 1)).collect((value, continuation) -> values.add(value), done);
        assertEquals(List.of(1, 2, 1), values);
    }

    @Test
    public void stateFlowCollectorWaitsForANewValue() {
        Receiver state = new Receiver(1);
        List<Object> values = new ArrayList<>();
        // collect on the state holder returns COROUTINE_SUSPENDED and keeps delivering instead of
        // completing. Only one 1 arrives, although 1 was present at collect time and was then set
        // again.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), state.collect((value, continuation) -> values.add(value), done));
        state.setValue(1);
        state.setValue(2);
        assertEquals(List.of(1, 2), values);
        SignalLatch latch = new SignalLatch();
        latch.pending.set(FlowSupport.PENDING);
        // With pending already holding PENDING, await returns Unit at once instead of suspending.
        assertEquals(Unit.INSTANCE, latch.await(new SubscribeContinuation(state, done)));
    }

    @Test
    public void catchAndThrowingCollector() {
        IOException failure = new IOException("x");
        try {
            new ThrowingCollector(failure).emit(1, done);
            fail();
        } catch (Throwable e) {
            // assertSame shows the exact exception given to the constructor is rethrown, not a
            // wrapper.
            assertSame(failure, e);
        }
        Flow failing = (collector, continuation) -> {
            collector.emit(1, continuation);
            throw new IllegalStateException("upstream");
        };
        // A failure from the upstream, thrown after the collector got 1, is returned as the result
        // instead of being thrown.
        Object caught = FlowSupport.collectCatching(failing, (value, continuation) -> seen.add(value), null, done);
        assertEquals("upstream", ((Throwable) caught).getMessage());
        try {
            // A failure thrown by the collector itself is not caught like an upstream one and
            // leaves collectCatching unchanged.
            FlowSupport.collectCatching(failing, new ThrowingCollector(failure), null, done);
            fail();
        } catch (Throwable e) {
            assertSame(failure, e);
        }
    }

    @Test
    public void continuationsReenterTheirOwner() {
        Pipeline pipeline = new Pipeline() {
            @Override
            public Object collect(Collector collector, Continuation continuation) {
                seen.add(((BufferContinuation) continuation).label);
                return "pipeline";
            }
        };
        Stage stage = new Stage() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                seen.add(((SkipContinuation) continuation).result);
                return "stage";
            }
        };
        d9.u0_2 take = new d9.u0_2() {
            @Override
            public Object j(Object value, Continuation continuation) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        };
        new BufferContinuation(pipeline, done).resumeWith("a");
        new SkipContinuation(stage, done).resumeWith("b");
        new TakeContinuation(take, done).resumeWith("c");
        // Trace: BufferContinuation calls collect while its label reads Integer.MIN_VALUE, and
        // done is resumed with "pipeline". SkipContinuation stores "b" as its result before
        // calling emit, and done is resumed with "stage". TakeContinuation resumes nothing because
        // j returned COROUTINE_SUSPENDED.
        assertEquals(List.of(Integer.MIN_VALUE, "resumed pipeline", "b", "resumed stage"), seen);
    }
}
