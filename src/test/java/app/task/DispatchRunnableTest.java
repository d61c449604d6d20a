/*
 * Covers the DispatchRunnable cases that forward to callbacks, queues, coroutines, channels and
 * controllers. Each test builds a target and an argument, runs the runnable once on the test
 * thread, and checks what the target was told. The recorder helper makes a dynamic proxy for an
 * interface that logs each abstract method's name followed by its arguments into got. One list
 * therefore shows the order and content of every call.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final List<Object> got = new ArrayList<>();

    private <T> T recorder(Class<T> type) {
        InvocationHandler handler = (proxy, method, args) -> {
            // Default methods run their real bodies, so a case that calls one still reaches the
            // abstract method underneath, and that method is what gets recorded.
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            got.add(method.getName());
            got.addAll(List.of(args));
            // Boolean methods answer true so that callers checking a result carry on, and all
            // other methods return null.
            return method.getReturnType() == boolean.class ? true : null;
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    @Test
    public void requestRunsOnItsOwnersQueue() throws Exception {
        // A single-thread executor names its thread with the pool- prefix, so the recorded name
        // shows that the request ran on the host's queue and received the host itself as its
        // owner.
        TaskHost host = new TaskHost(Executors.newSingleThreadExecutor());
        new DispatchRunnable(host, 0, (TaskRequest) owner -> got.add(owner == host ? Thread.currentThread().getName() : "other")).run();
        // Shutting down the queue and waiting for it lets the queued request finish before got is
        // read.
        host.queue.shutdown();
        host.queue.awaitTermination(5, TimeUnit.SECONDS);
        assertTrue(((String) got.get(0)).startsWith("pool-"));
    }

    @Test
    public void coroutineResumesUndispatchedOnMain() {
        // getImmediate returns this dispatcher and dispatch runs the block inline, so the
        // resumption can be checked synchronously.
        dispatchers.MainDispatcher main = new dispatchers.MainDispatcher() {
            @Override
            public kotlinx.coroutines.MainCoroutineDispatcher getImmediate() {
                return this;
            }

            @Override
            public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
                block.run();
            }
        };
        new DispatchRunnable(recorder(continuations.ResumableTask.class), 7, main).run();
        // Case 7 resumes the task undispatched on the given dispatcher, with Unit as the value.
        assertEquals(List.of("resumeUndispatched", main, kotlin.Unit.INSTANCE), got);
    }

    @Test
    public void credentialResultsAndErrorsReachTheCallback() {
        credentialcallbacks.ResultCallback callback = recorder(credentialcallbacks.ResultCallback.class);
        credentialcallbacks.CredentialResult response = new credentialcallbacks.CredentialResult();
        runtime.ValueRef ref = new runtime.ValueRef();
        // The ref carries the value that case 14 delivers as an error through the sign-in
        // controller's callback.
        ref.value = "cancelled";
        new DispatchRunnable(callback, 12, response).run();
        new DispatchRunnable(new signin.SignInController(callback), 14, ref).run();
        new DispatchRunnable(callback, 8, new IllegalStateException("no play services")).run();
        // Case 12 forwards the result, case 14 delivers the ref's value, and case 8 delivers the
        // exception itself, which is why the sixth entry is that same exception.
        assertEquals(List.of("onResult", response, "deliverError", "cancelled", "deliverError"), got.subList(0, 5));
        assertEquals("no play services", ((Exception) got.get(5)).getMessage());
    }

    @Test
    public void serialTaskAlwaysCompletes() {
        // Case 16 calls the completion even when the task throws, and the exception still reaches
        // the caller afterwards.
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable((Runnable) () -> {
            throw new IllegalStateException("boom");
        }, 16, (roomsupport.TaskCompletion) () -> got.add("complete")).run());
        assertEquals(List.of("complete"), got);
    }

    @Test
    public void uploadJobFinishesWithoutReschedule() {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService service =
                Robolectric.setupService(com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.class);
        // Case 17 finishes the service's job without asking for a reschedule, with a null argument
        // here.
        new DispatchRunnable(service, 17, null).run();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertTrue(!shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void listGoesToTheEventSink() {
        support.ChannelHolder holder = new support.ChannelHolder();
        // Case 24 wraps the list in a ListPayload before handing it to the holder's sink.
        holder.sink = (channels.EventStream) got::add;
        new DispatchRunnable(holder, 24, List.of(1, 2)).run();
        assertEquals(List.of(1, 2), ((payloads.ListPayload) got.get(0)).items);
    }

    @Test
    public void constraintStatesFanOutToEachController() {
        // This controller treats the state "offline" as constrained and reports reason 7.
        constraintcontrollers.ConstraintController network = new constraintcontrollers.ConstraintController() {
            @Override
            public boolean isConstrained(Object state) {
                return "offline".equals(state);
            }

            @Override
            public int reason() {
                return 7;
            }
        };
        flows.StateChannel channel = recorder(flows.StateChannel.class);
        constraints.ConstraintTracker tracker = new constraints.ConstraintTracker();
        tracker.state = "offline";
        List<constraintcontrollers.ControllerListener> listeners = List.of(new constraintcontrollers.ControllerListener(network, channel));
        // Case 25 reads the tracker's current state and sends each listener's channel either
        // ConstraintsNotMet with the controller's reason or ConstraintsMet. Each send records the
        // method name and then the value, hence indexes 1 and 3.
        new DispatchRunnable(listeners, 25, tracker).run();
        tracker.state = "online";
        new DispatchRunnable(listeners, 25, tracker).run();
        assertEquals(7, ((constraintstate.ConstraintsNotMet) got.get(1)).reason);
        assertSame(constraintstate.ConstraintsMet.INSTANCE, got.get(3));
    }

    @Test
    public void pickedFilesReachTheChannelResult() {
        filepicker.ResultWrapper channel = new filepicker.ResultWrapper(null) {
            @Override
            public void success(Object result) {
                // Throwing OutOfMemoryError for "big" shows how case 28 turns that error into a
                // channel error with the out_of_memory code.
                if ("big".equals(result)) {
                    throw new OutOfMemoryError();
                }
                got.add(result);
            }

            @Override
            public void error(String code, String message, Object details) {
                got.add(code + ": " + message);
            }
        };
        // Case 26 passes the picked Uri's path, and case 27 reports the IOException as a saving
        // error. All three runs post to the main looper, so nothing is recorded until it is idled,
        // and the out-of-memory error from the last run comes first.
        new DispatchRunnable(new filepicker.FileResult(new filepicker.ResultWrapper(channel)), 26, Uri.parse("file:///sdcard/a.txt")).run();
        new DispatchRunnable(new filepicker.FileResult(new filepicker.ResultWrapper(channel)), 27, new IOException("disk full")).run();
        new DispatchRunnable(new filepicker.ResultWrapper(channel), 28, "big").run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("out_of_memory: Selected files are too large to load into memory.", "/sdcard/a.txt",
                "Error while saving file: disk full"), got);
    }

    @Test
    public void loadedFontGoesToItsCallback() {
        // Case 29 delivers the loaded typeface unchanged.
        new DispatchRunnable(new fonts.FontCallback() {
            @Override
            public void deliver(Typeface typeface) {
                got.add(typeface);
            }

            @Override
            public void onFailed() {
            }
        }, 29, Typeface.DEFAULT).run();
        assertEquals(List.of(Typeface.DEFAULT), got);
    }
}
