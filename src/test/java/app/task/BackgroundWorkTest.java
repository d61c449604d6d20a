/*
 * Drives DispatchRunnable through its background-work cases. DispatchRunnable takes a target, an
 * integer case number and an argument, and runs the action that the case selects. The cases
 * covered here start a Flutter dispatcher for a WorkManager job, watch unique work by name,
 * forward home-widget callback arguments to Dart, tell execution listeners that work did not
 * start, and stop timed-out work. Each test builds its target by hand and sets its fields
 * directly. Robolectric's main looper is idled explicitly, so delayed timeouts and posted
 * observers run only when a test allows them to.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import io.flutter.view.FlutterCallbackInformation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    /**
     * Each worker gets a fresh Completer because the case finishes that future with either a
     * result or an error report, and the tests read it with join().
     */
    private BackgroundWorker worker(Map input) {
        BackgroundWorker worker = new BackgroundWorker(app, new WorkerParameters(new app.work.Data(input)));
        worker.completer = new futures.Completer();
        return worker;
    }

    @Test
    public void backgroundTaskStartsTheDispatcherAndTimesOut() {
        methodcalls.WorkerCall call = new methodcalls.WorkerCall();
        call.arguments.value = "flutter_assets";
        // Case 5 runs first with no dispatcher handle stored in the plugin preferences, so it must
        // fail the worker's future at once instead of starting an engine.
        BackgroundWorker unknown = worker(Map.of("dev.fluttercommunity.workmanager.DART_TASK", "refresh"));
        new DispatchRunnable(unknown, 5, call).run();
        assertTrue(unknown.completer.future.join() instanceof app.work.ErrorReport);

        FlutterCallbackInformation dispatcher = new FlutterCallbackInformation("callbackDispatcher", "", "package:app/main.dart");
        FlutterCallbackInformation.register(7L, dispatcher);
        // Storing handle 7 under the dispatcher key ties the preferences to the callback
        // registered just above, and the lookup needs both.
        app.getSharedPreferences("flutter_workmanager_plugin", 0).edit()
                .putLong("dev.fluttercommunity.workmanager.CALLBACK_DISPATCHER_HANDLE_KEY", 7L).commit();
        // With a dispatcher known but no task name in the input data, the case still completes
        // with an error report.
        BackgroundWorker noTask = worker(Map.of("id", "1"));
        new DispatchRunnable(noTask, 5, call).run();
        assertTrue(noTask.completer.future.join() instanceof app.work.ErrorReport);

        BackgroundWorker worker = worker(Map.of("dev.fluttercommunity.workmanager.DART_TASK", "refresh", "id", "1"));
        new DispatchRunnable(worker, 5, call).run();
        // A complete input starts an engine whose Dart executor received the registered dispatcher
        // and the asset path from the call arguments, and the Dart API uses that same executor as
        // its messenger.
        io.flutter.embedding.engine.FlutterEngine engine = worker.engine;
        assertSame(dispatcher, engine.dartExecutor.callback.third);
        assertEquals("flutter_assets", engine.dartExecutor.callback.second);
        assertSame(engine.dartExecutor, worker.flutterApi.messenger);
        // Idling 29 000 ms and then 1 000 ms more brackets the timeout: the future is still open
        // at 29 000 ms and fails only at 30 000 ms, after which the engine field is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29000L));
        assertTrue(!worker.completer.future.isDone());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000L));
        assertTrue(worker.completer.future.join() instanceof app.work.ErrorReport);
        assertNull(worker.engine);
    }

    @Test
    public void uniqueWorkIsObservedOnEveryTableChange() {
        androidx.work.impl.WorkDatabase_Impl database = new androidx.work.impl.WorkDatabase_Impl(app);
        support.ObjectHolder executor = new support.ObjectHolder();
        // The executor in the holder's first slot runs each task inline, so the facade's queries
        // and callbacks finish on the test thread.
        executor.first = (java.util.concurrent.Executor) Runnable::run;
        workimpl.WorkManagerFacade facade = new workimpl.WorkManagerFacade(database, executor);
        // One spec in state 0, linked to the name usage_refresh, is enough for the unique-work
        // lookup to report a single ENQUEUED WorkInfo.
        database.getWritableDatabase().execSQL("INSERT INTO workspec VALUES ('w1', 0)");
        database.getWritableDatabase().execSQL("INSERT INTO workname VALUES ('usage_refresh', 'w1')");
        // Case 6 starts observing the unique work named by the argument, and TaskMapper.LATEST
        // keeps the last list reported for each name.
        new DispatchRunnable(facade, 6, "usage_refresh").run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(new WorkInfo("w1", WorkInfo.State.ENQUEUED)), workplugin.TaskMapper.LATEST.get("usage_refresh"));
        // Changing the state column and refreshing the invalidation tracker must push a second,
        // updated list, which shows that the observation outlives its first emission.
        database.getWritableDatabase().execSQL("UPDATE workspec SET state = 2");
        database.invalidationTracker().refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(new WorkInfo("w1", WorkInfo.State.SUCCEEDED)), workplugin.TaskMapper.LATEST.get("usage_refresh"));
    }

    @Test
    public void homeWidgetCallbackArgumentsGoToDart() {
        es.antonborri.home_widget.HomeWidgetBackgroundService service = new es.antonborri.home_widget.HomeWidgetBackgroundService();
        List<Object> args = List.of(5L, "homewidget://x");
        // Case 10 reads the service's channel, so running it before the channel is assigned throws
        // UninitializedPropertyAccessException.
        assertThrows(kotlin.UninitializedPropertyAccessException.class, () -> new DispatchRunnable(service, 10, args).run());
        io.flutter.embedding.engine.dart.DartExecutor messenger = new io.flutter.embedding.engine.dart.DartExecutor();
        List<t5.a4_2> calls = new ArrayList<>();
        // A handler registered on the executor under the channel name captures what the service
        // sends and decodes it with the same standard method codec.
        messenger.dartHandlers.put("home_widget/background", (message, reply) -> calls.add(io.flutter.plugin.common.StandardMethodCodec.INSTANCE.decodeMethodCall(message)));
        service.channel = new x8.i_2(messenger, "home_widget/background", io.flutter.plugin.common.StandardMethodCodec.INSTANCE);
        new DispatchRunnable(service, 10, args).run();
        // The call goes out with an empty method name and the argument list unchanged: the
        // callback handle 5 followed by the widget URI.
        assertEquals("", calls.get(0).method);
        assertEquals(args, calls.get(0).arguments);
    }

    @Test
    public void processorTellsEveryListenerTheWorkDidNotStart() {
        workimpl.ExecutionTracker tracker = new workimpl.ExecutionTracker();
        List<Object> heard = new ArrayList<>();
        tracker.listeners.add((workimpl.ExecutionListener) (id, reschedule) -> heard.add("L1 " + id.workSpecId + " " + reschedule));
        tracker.listeners.add((workimpl.ExecutionListener) (id, reschedule) -> heard.add("L2 " + Thread.holdsLock(tracker.lock)));
        // Case 22 reports the generational id to every listener with reschedule false, and the
        // second listener shows that the tracker's lock is still held while the listeners are
        // called.
        new DispatchRunnable(tracker, 22, new workspecs.WorkGenerationalId("w1", 0)).run();
        assertEquals(List.of("L1 w1 false", "L2 true"), heard);
    }

    @Test
    public void timeLimiterStopsTheWorkForTimeout() {
        support.ObjectHolder limiter = new support.ObjectHolder();
        // The launcher records each stop request it receives, so the test can read the token and
        // the reason it was given.
        io.flutter.plugin.platform.k launcher = new io.flutter.plugin.platform.k((workers.WorkProcessor) null);
        limiter.second = launcher;
        workers.StartStopToken token = new workers.StartStopToken(new workspecs.WorkGenerationalId("w1", 0));
        // Case 23 takes the launcher from the holder's second slot and asks it to stop the token's
        // work with reason code 3.
        new DispatchRunnable(limiter, 23, token).run();
        assertSame(token, launcher.stopRequests.get(0)[0]);
        assertEquals(3, launcher.stopRequests.get(0)[1]);
    }
}
