/*
 * Covers the two branches of DispatchFunction. Kind 0 pushes the invoked value unchanged into a
 * StreamEmitter and returns null. Any other kind ignores its argument, resumes its continuation
 * with Unit and returns Unit.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import coroutines.PendingContinuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

import streams.StreamEmitter;

public class DispatchFunctionTest {
    @Test
    public void kindZeroPushesTheMapIntoTheStream() {
        List<Object> emitted = new ArrayList<>();
        Map<String, Object> map = Map.of("a", 1);
        // The cast makes the method reference a StreamEmitter, so every emitted value lands in the
        // list.
        assertNull(new DispatchFunction(0, (StreamEmitter) emitted::add).invoke(map));
        assertEquals(List.of(map), emitted);
    }

    @Test
    public void otherKindsResumeTheContinuationWithUnit() {
        List<Object> resumed = new ArrayList<>();
        // A bare continuation that only records what it is resumed with; an empty coroutine
        // context is enough here.
        PendingContinuation continuation = new PendingContinuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        assertSame(Unit.INSTANCE, new DispatchFunction(1, continuation).invoke("ignored"));
        assertEquals(List.of(Unit.INSTANCE), resumed);
    }
}
