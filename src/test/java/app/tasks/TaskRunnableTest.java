/*
 * Exercises TaskRunnable, which selects an action by an integer case number and runs it on its
 * target. The targets range widely: simple forwarders, the process lifecycle, a one-shot runnable
 * slot, platform views, a coroutine task drain, job cancellation, upload rescheduling, a serial
 * executor, font prefetch, thread priority and store connections. Each test sets the target's
 * fields by hand, runs one or more cases on the test thread, and idles the main looper where a
 * case posts work. The shared got list records, in order, what the targets were asked to do.
 */
package app.tasks;

import com.revenuecat.purchases.PurchasesError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    @Test
    public void eachForwarderCallsItsPayload() {
        new TaskRunnable(0, (DeferredAction) () -> got.add(0)).run();
        new TaskRunnable(3, (runner.Processor) () -> got.add(3)).run();
        new TaskRunnable(5, (startup.StartupTask) () -> got.add(5)).run();
        new TaskRunnable(7, new app.glance.widget.MultiCaseTask(() -> got.add(7))).run();
        new TaskRunnable(10, (plugin.PluginTask) () -> got.add(10)).run();
        new TaskRunnable(15, (timers.ScheduledJob) () -> got.add(15)).run();
        // Case 18 runs the first task's next task rather than the first task itself, so -18 never
        // appears.
        chain.ChainedTask next = new chain.ChainedTask() {
            @Override
            public void execute() {
                got.add(18);
            }
        };
        chain.ChainedTask first = new chain.ChainedTask() {
            @Override
            public void execute() {
                got.add(-18);
            }
        };
        first.next = next;
        new TaskRunnable(18, first).run();
        new TaskRunnable(19, (logging.TaskHandler) () -> got.add(19)).run();
        new TaskRunnable(21, (state.Task) () -> got.add(21)).run();
        // The dispatcher records 24 for a null argument. The DispatchConfig form and case 99 both
        // reach it with null, hence the two trailing 24s.
        dispatch.Dispatcher dispatcher = argument -> got.add(argument == null ? 24 : argument);
        new TaskRunnable(dispatcher, new dispatch.DispatchConfig()).run();
        new TaskRunnable(99, dispatcher).run();
        assertEquals(List.of(0, 3, 5, 7, 10, 15, 18, 19, 21, 24, 24), got);
    }

    @Test
    public void processLifecyclePausesThenStops() {
        ProcessLifecycleOwner idle = new ProcessLifecycleOwner();
        // With no started or resumed activities, case 1 sends both pause and stop, leaving the
        // registry at CREATED.
        new TaskRunnable(1, idle).run();
        assertEquals("CREATED", idle.registry.state);
        assertTrue(idle.pauseSent && idle.stopSent);
        ProcessLifecycleOwner started = new ProcessLifecycleOwner();
        // A started count of 1 holds back the stop, so the state stays STARTED. A resumed count of
        // 1 holds back both events, leaving the registry at INITIALIZED.
        started.startedCounter = 1;
        new TaskRunnable(1, started).run();
        assertEquals("STARTED", started.registry.state);
        assertFalse(started.stopSent);
        ProcessLifecycleOwner resumed = new ProcessLifecycleOwner();
        resumed.resumedCounter = 1;
        new TaskRunnable(1, resumed).run();
        assertEquals("INITIALIZED", resumed.registry.state);
    }

    @Test
    public void pendingRunnableRunsOnce() {
        runner.RunnableSlot slot = new runner.RunnableSlot();
        slot.pending = () -> got.add("ran");
        // Case 2 runs the pending runnable and clears the slot, so a second run finds null and
        // does nothing.
        new TaskRunnable(2, slot).run();
        new TaskRunnable(2, slot).run();
        assertEquals(List.of("ran"), got);
        assertNull(slot.pending);
    }

    @Test
    public void endOfFrameHidesThePlatformViews() {
        io.flutter.plugin.platform.PlatformViewsController platformViews = new io.flutter.embedding.engine.FlutterEngine(app).platformViews;
        View view = new View(app);
        platformViews.views.put(4, view);
        // Case 8 sets every tracked platform view to GONE.
        new TaskRunnable(8, platformViews).run();
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void drainCoroutineStartsOnceWhenWorkIsPending() {
        app.task2.TaskRunner runner = new app.task2.TaskRunner(() -> CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), Dispatchers.getUnconfined());
        // Case 11 starts nothing while no tasks are pending. With pending tasks it launches a
        // drain on the unconfined dispatcher, which runs them immediately.
        new TaskRunnable(11, runner).run();
        runner.submit(() -> got.add("a"));
        runner.submit(() -> got.add("b"));
        new TaskRunnable(11, runner).run();
        runner.submit(() -> got.add("c"));
        // The third task stays pending after this run, so the second run with pending work did not
        // start another drain.
        new TaskRunnable(11, runner).run();
        assertEquals(List.of("a", "b"), got);
        assertEquals(1, runner.pendingCount);
    }

    @Test
    public void jobIsCancelledWhenThereIsOne() {
        // The proxy records the method name with its first argument, so the cancellation shows up
        // as "cancel null".
        coroutines.CancellableTask job = (coroutines.CancellableTask) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{coroutines.CancellableTask.class}, (proxy, method, args) -> got.add(method.getName() + " " + args[0]));
        new TaskRunnable(12, job).run();
        // A null job is accepted and records nothing.
        new TaskRunnable(12, null).run();
        assertEquals(List.of("cancel null"), got);
    }

    @Test
    public void uploadsAreRescheduledForContextsWithEvents() {
        events.EventBus bus = new events.EventBus(app);
        // Only context 1 has an event, and exactly one job is expected.
        bus.getDatabase().execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, 0, NULL), (2, 'idle', 0, 0, NULL)");
        bus.getDatabase().execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms, uptime_ms, payload) VALUES (1, 't', 0, 0, x'00')");
        scheduling.ConfigValue value = new scheduling.ConfigValue(1000, 60000, java.util.Set.of());
        app.purchases.bridge.PlatformBridge scheduler = new app.purchases.bridge.PlatformBridge(app, bus,
                new scheduling.SchedulerConfig(Map.of(events.Priority.DEFAULT, value)), 24);
        // Case 13 takes the event store and the scheduler from the quad and schedules an upload
        // job for the context with events, carrying its backend name and attempt number 1.
        new TaskRunnable(13, new util.ObjectQuad(null, bus, scheduler, bus)).run();
        List<android.app.job.JobInfo> jobs = app.getSystemService(android.app.job.JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals("cct", jobs.get(0).getExtras().getString("backendName"));
        assertEquals(1, jobs.get(0).getExtras().getInt("attemptNumber"));
    }

    @Test
    public void serialQueueRunsOneTaskAPass() {
        List<Runnable> posted = new ArrayList<>();
        // Posted runnables are collected instead of run, so the test decides when the next pass
        // happens.
        executors.SerialExecutor serial = new executors.SerialExecutor(posted::add);
        serial.queue.add(() -> got.add("r1"));
        serial.queue.add(() -> got.add("r2"));
        // Case 16 runs one queued task per pass and posts the next pass, and once the queue is
        // empty nothing more is posted.
        new TaskRunnable(16, serial).run();
        assertEquals(List.of("r1"), got);
        posted.remove(0).run();
        assertEquals(List.of("r1", "r2"), got);
        assertTrue(posted.isEmpty());
    }

    @Test
    public void defaultFontManagerIsPrefetched() {
        common.WorkerContext init = new common.WorkerContext();
        loader.EngineLoader engineLoader = new loader.EngineLoader();
        engineLoader.jni = new io.flutter.embedding.engine.FlutterJNI();
        init.engineState = engineLoader;
        // Case 17 gives the loader's JNI a default typeface, identified here by its NORMAL style.
        new TaskRunnable(17, init).run();
        assertEquals(android.graphics.Typeface.NORMAL, engineLoader.jni.defaultTypeface.getStyle());
    }

    @Test
    public void taskRunsAtBackgroundPriority() {
        // Case 20 sets the thread priority before running the task, which reads back 5, and a null
        // task records nothing.
        new TaskRunnable(20, (Runnable) () -> got.add(android.os.Process.getThreadPriority(android.os.Process.myTid()))).run();
        new TaskRunnable(20, null).run();
        assertEquals(List.of(5), got);
    }

    @Test
    public void simulatedStoreConnectsOutsideItsLock() {
        models.LogLevel before = purchases.LogConfig.level;
        // Debug logging is needed for the starting-connection message, and the finally block
        // restores the level for other tests.
        purchases.LogConfig.setLevel(models.LogLevel.DEBUG);
        try {
            simulated.SimulatedStore store = new simulated.SimulatedStore();
            // The listener checks whether the store's monitor is held, and false shows that case
            // 22 notifies outside its synchronized section.
            store.connectionListener = () -> got.add(Thread.holdsLock(store));
            new TaskRunnable(22, store).run();
            assertEquals(List.of(false), got);
            assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("SimulatedStoreBillingAbstract: Starting connection")));
        } finally {
            purchases.LogConfig.setLevel(before);
        }
    }

    @Test
    public void amazonStoreConnectsOnceAndHearsTheAppstore() {
        amazonstore.AmazonStoreBilling billing = new amazonstore.AmazonStoreBilling(app);
        billing.connectionListener = () -> got.add("connected");
        // A second run of case 23 does not notify again.
        new TaskRunnable(23, billing).run();
        new TaskRunnable(23, billing).run();
        assertEquals(List.of("connected"), got);
        // The status handler reports through the main looper, and here it delivers a
        // StoreProblemError to the error callback.
        billing.userData.onStatusChanged(got::add, error -> got.add(((PurchasesError) error).code.name()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("connected", "StoreProblemError"), got);
    }

    @Test
    public void selectorLaunchFailuresReachTheCallback() {
        credentialcallbacks.ResultCallback callback = new credentialcallbacks.ResultCallback() {
            @Override
            public void onResult(credentialcallbacks.CredentialResult result) {
            }

            @Override
            public void deliverError(Object error) {
                // Only the first 32 characters are kept, which is the prefix shared by both
                // failure messages.
                got.add(((Exception) error).getMessage().substring(0, 32));
            }
        };
        // Cases 9 and 14 both fail to launch their UI and pass the exception to the request's
        // callback.
        new TaskRunnable(9, new selector.SelectorRequest(callback)).run();
        new TaskRunnable(14, new picker.PickerRequest(callback)).run();
        assertEquals(List.of("Failed to launch the selector UI", "Failed to launch the selector UI"), got);
    }
}
