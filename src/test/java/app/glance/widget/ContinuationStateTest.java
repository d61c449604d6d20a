/*
 * Checks that awaiting a deferred value suspends and later resumes with the value it was completed
 * with. A background thread completes the deferred after a short sleep, so the await inside
 * runBlocking has to suspend first. The anonymous object built around the runBlocking continuation
 * overrides n to hand the resumed value straight back, and that value becomes the runBlocking
 * result.
 */
package app.glance.widget;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import org.junit.Test;

public class ContinuationStateTest {
    @Test
    public void suspendedAwaitResumesThroughItsState() throws Exception {
        CompletableDeferred value = CompletableDeferredKt.CompletableDeferred(null);
        new Thread(() -> {
            try {
                // The 100 ms sleep makes the value arrive after the await has started, so the test
                // covers the resume path and not an immediate return.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
            value.complete("done");
        }).start();
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                DeferredValue.await(new DeferredValue(value), new n9.c_2(continuation) {
                    @Override
                    public Object n(Object resumed) {
                        return resumed;
                    }
                }));
        assertEquals("done", result);
    }
}
