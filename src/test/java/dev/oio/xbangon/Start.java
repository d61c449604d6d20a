/*
 * Runs the app's activity, home-screen widgets and background entry points under Robolectric and
 * prints what each one produces instead of asserting it. start builds MainActivity through its
 * whole lifecycle, then lists the plugins attached to its engine and the channels its Dart
 * executor handles, sorted through a TreeSet so the printout keeps the same order from run to run.
 * widgets seeds the widget preferences, places each of three providers with its layout and walks
 * the resulting view tree with visibleTexts. background drives the workmanager and home_widget
 * handshakes by acting as the Dart side of each channel itself.
 */
package dev.oio.xbangon;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.WorkerParameters;

import codecs.StandardCodec;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import es.antonborri.home_widget.HomeWidgetBackgroundService;
import es.antonborri.home_widget.HomeWidgetBackgroundWorker;

import io.flutter.view.FlutterCallbackInformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity started on the engine stand-in");
        activity.engine.plugins.keySet().forEach(plugin -> System.out.println("plugin attached: " + plugin.getName()));
        new TreeSet<>(activity.engine.dartExecutor.handlers.keySet()).forEach(channel -> System.out.println("channel handled: " + channel));
    }

    @Test
    public void widgets() {
        Context context = RuntimeEnvironment.getApplication();
        // The "vps" entry lists id:label pairs, and each id then keys its own JSON record. Record
        // 101 resets 302400 seconds (3.5 days) after now in epoch seconds and has used 3e10 of
        // 1e11 (30%). Record 102 has no reset time and stands at 85%, so the widgets get one
        // record with a reset time and one without. commit() writes synchronously, so the data is
        // stored before any widget is created.
        context.getSharedPreferences("HomeWidgetPreferences", 0).edit().putString("vps", "101:a,102:b")
            .putString("101", "{\"hostname\":\"web1\",\"data_counter\":3e10,\"plan_monthly_data\":1e11,\"data_next_reset\":"
                + (System.currentTimeMillis() / 1000 + 302400) + "}")
            .putString("102", "{\"hostname\":\"db1\",\"data_counter\":8.5e10,\"plan_monthly_data\":1e11}").commit();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Each row pairs a provider class with the layout it is placed with. createWidget lets the
        // provider update a new widget id, and getViewFor returns the view built for that id.
        Object[][] placed = {{VpsWidgetProvider.class, R.layout.layout_widget_small}, {VpsPairWidgetProvider.class, R.layout.layout_widget},
            {VpsLargeWidgetProvider.class, R.layout.layout_widget_large}};
        for (Object[] widget : placed) {
            List<String> shown = new ArrayList<>();
            // The rows hold mixed types, so the class and the layout id are cast back out of
            // Object.
            visibleTexts(widgets.getViewFor(widgets.createWidget((Class) widget[0], (int) widget[1])), shown);
            System.out.println(((Class) widget[0]).getSimpleName() + " shows: " + String.join(" | ", shown));
        }
    }

    @Test
    public void background() {
        Context context = RuntimeEnvironment.getApplication();
        // Registers callback information under handle 1, the same handle that the initialize
        // message below sends to the host.
        FlutterCallbackInformation.register(1L, new FlutterCallbackInformation("callbackDispatcher", "", "package:app/main.dart"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Acts as Dart calling the workmanager host API: the argument list [1L] is encoded with
        // StandardCodec, and the reply callback only prints.
        activity.engine.dartExecutor.handleMessageFromDart("dev.flutter.pigeon.workmanager_platform_interface.WorkmanagerHostApi.initialize",
            StandardCodec.INSTANCE.encodeMessage(List.of(1L)), reply -> System.out.println("Dart initializes workmanager with the dispatcher handle 1"));
        // The input data names the Dart task "usage_refresh" under the DART_TASK key.
        BackgroundWorker worker = new BackgroundWorker(context,
            new WorkerParameters(new app.work.Data(Map.of("dev.fluttercommunity.workmanager.DART_TASK", "usage_refresh"))));
        CompletableFuture<Object> work = worker.startWork();
        // Idling the main looper runs what startWork posted there. The fake executeTask handler
        // below replies [true]. It is put in place before backgroundChannelInitialized is sent, so
        // any executeTask call that this message triggers finds a reply.
        shadowOf(Looper.getMainLooper()).idle();
        worker.engine.dartExecutor.dartHandlers.put("dev.flutter.pigeon.workmanager_platform_interface.WorkmanagerFlutterApi.executeTask", (message, reply) -> {
            System.out.println("Dart runs the background task " + StandardCodec.INSTANCE.decodeMessage(message));
            reply.reply(StandardCodec.INSTANCE.encodeMessage(List.of(true)));
        });
        worker.engine.dartExecutor.handleMessageFromDart("dev.flutter.pigeon.workmanager_platform_interface.WorkmanagerHostApi.backgroundChannelInitialized",
            StandardCodec.INSTANCE.encodeMessage(null), null);
        shadowOf(Looper.getMainLooper()).idle();
        // join blocks until the worker's future completes, which the second idle lets happen.
        System.out.println("background task ended: " + work.join());

        // The dispatcher handle 1 and the callback handle 2 must be stored before the service is
        // created.
        context.getSharedPreferences("InternalHomeWidgetPreferences", 0).edit()
            .putLong("callbackDispatcherHandle", 1L).putLong("callbackHandle", 2L).commit();
        HomeWidgetBackgroundService service = Robolectric.buildService(HomeWidgetBackgroundService.class).create().get();
        HomeWidgetBackgroundWorker.engine.dartExecutor.dartHandlers.put("home_widget/background",
            (message, reply) -> System.out.println("Dart gets the home widget callback " + io.flutter.plugin.common.StandardMethodCodec.INSTANCE.decodeMethodCall(message).arguments));
        // Acts as Dart announcing HomeWidget.backgroundInitialized over the home_widget/background
        // method channel, encoded as a method call.
        HomeWidgetBackgroundWorker.engine.dartExecutor.handleMessageFromDart("home_widget/background",
            io.flutter.plugin.common.StandardMethodCodec.INSTANCE.encodeMethodCall(new t5.a4_2("HomeWidget.backgroundInitialized", null)), null);
        // The refresh URI is handed to the service, and the idle that follows runs whatever it
        // posted to the main looper.
        service.onHandleWork(new Intent().setData(Uri.parse("homewidget://refresh")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the text of every visible TextView in depth-first child order. A view that is not
     * VISIBLE prunes its whole subtree, and a view that is neither a TextView nor a ViewGroup adds
     * nothing. Subclasses of TextView, such as buttons, are collected too.
     */
    private static void visibleTexts(View view, List<String> shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            shown.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
