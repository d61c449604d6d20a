/*
 * Runs Flutter background work end to end under Robolectric. A WorkManager BackgroundWorker starts
 * an engine, waits until Dart reports that its channel is ready, asks Dart to execute the task and
 * completes from the reply. The home-widget service holds widget intents until its Dart side
 * reports that it is initialized. Dart is simulated by handlers placed on the engine's Dart
 * executor and by messages fed in through handleMessageFromDart, all encoded with the standard
 * codec. The main looper is idled so that posted setup, replies and timeouts run.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.work.WorkerParameters;

import codecs.StandardCodec;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import es.antonborri.home_widget.HomeWidgetBackgroundService;
import es.antonborri.home_widget.HomeWidgetBackgroundWorker;

import io.flutter.view.FlutterCallbackInformation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundDartTest {
    private static final String TASK = "dev.fluttercommunity.workmanager.DART_TASK";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    private BackgroundWorker worker(Map input) {
        // Registering dispatcher 7 and sending the initialize host call with that handle stores
        // the dispatcher, so every worker built here can find it.
        FlutterCallbackInformation.register(7L, new FlutterCallbackInformation("callbackDispatcher", "", "package:app/main.dart"));
        new io.flutter.embedding.engine.FlutterEngine(app).dartExecutor.handleMessageFromDart("dev.flutter.pigeon.workmanager_platform_interface.WorkmanagerHostApi.initialize",
                StandardCodec.INSTANCE.encodeMessage(List.of(7L)), null);
        return new BackgroundWorker(app, new WorkerParameters(new app.work.Data(input)));
    }

    @Test
    public void dartRunsTheTaskOnceItsChannelIsReady() {
        BackgroundWorker worker = worker(Map.of(TASK, "refresh", "id", "1"));
        // startWork returns before the engine is ready, and the engine exists only once the looper
        // has run the posted setup.
        CompletableFuture<Object> result = worker.startWork();
        shadowOf(Looper.getMainLooper()).idle();
        io.flutter.embedding.engine.dart.DartExecutor messenger = worker.engine.dartExecutor;
        // This handler stands in for Dart: it records the task name and the input data, then
        // replies true.
        messenger.dartHandlers.put("dev.flutter.pigeon.workmanager_platform_interface.WorkmanagerFlutterApi.executeTask", (message, reply) -> {
            got.add(StandardCodec.INSTANCE.decodeMessage(message));
            reply.reply(StandardCodec.INSTANCE.encodeMessage(List.of(true)));
        });
        // The worker calls executeTask only after backgroundChannelInitialized arrives, so the
        // handler has to be in place before this message.
        messenger.handleMessageFromDart("dev.flutter.pigeon.workmanager_platform_interface.WorkmanagerHostApi.backgroundChannelInitialized",
                StandardCodec.INSTANCE.encodeMessage(null), null);
        // Idling past 30 seconds shows that the true reply already completed the work as SUCCESS,
        // and that the engine was released afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(List.of(List.of("refresh", Map.of(TASK, "refresh", "id", "1"))), got);
        assertEquals(workresults.WorkOutcome.SUCCESS, result.join());
        assertNull(worker.engine);
    }

    @Test
    public void taskFailsWithoutANameOrAnAnswer() {
        BackgroundWorker unnamed = worker(Map.of("id", "1"));
        unnamed.completer = new futures.Completer();
        unnamed.engine = new io.flutter.embedding.engine.FlutterEngine(app);
        // Case 4 with no task name completes the worker with an error report.
        new TaskRunnable(4, unnamed).run();
        BackgroundWorker unanswered = worker(Map.of(TASK, "refresh"));
        unanswered.completer = new futures.Completer();
        unanswered.engine = new io.flutter.embedding.engine.FlutterEngine(app);
        // This worker has a task name, but no handler answers executeTask on its executor, so its
        // future also ends with an error report.
        unanswered.flutterApi = new workmanagerapi.DartTaskApi(unanswered.engine.dartExecutor);
        new TaskRunnable(4, unanswered).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(unnamed.completer.future.join() instanceof app.work.ErrorReport);
        assertTrue(unanswered.completer.future.join() instanceof app.work.ErrorReport);
    }

    @Test
    public void widgetDataReachesDartOnceItIsReady() {
        FlutterCallbackInformation.register(3L, new FlutterCallbackInformation("dispatcher", "", "package:app/widget.dart"));
        // Stores dispatcher handle 3, registered above, together with callback handle 5, and the
        // service reads both when it is created.
        app.getSharedPreferences("InternalHomeWidgetPreferences", 0).edit()
                .putLong("callbackDispatcherHandle", 3L).putLong("callbackHandle", 5L).commit();
        HomeWidgetBackgroundService service = Robolectric.buildService(HomeWidgetBackgroundService.class).create().get();
        HomeWidgetBackgroundWorker.engine.dartExecutor.dartHandlers.put("home_widget/background", (message, reply) -> got.add(io.flutter.plugin.common.StandardMethodCodec.INSTANCE.decodeMethodCall(message).arguments));
        // Before Dart reports backgroundInitialized, the intent is held back, so nothing has
        // arrived yet.
        service.onHandleWork(new Intent().setData(Uri.parse("homewidget://x")));
        assertTrue(got.isEmpty());
        // Once initialized, the held intent is sent first and later intents go straight through,
        // each as the callback handle followed by the URI string.
        HomeWidgetBackgroundWorker.engine.dartExecutor.handleMessageFromDart("home_widget/background",
                io.flutter.plugin.common.StandardMethodCodec.INSTANCE.encodeMethodCall(new t5.a4_2("HomeWidget.backgroundInitialized", null)), null);
        service.onHandleWork(new Intent().setData(Uri.parse("homewidget://y")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(List.of(5L, "homewidget://x"), List.of(5L, "homewidget://y")), got);
    }
}
