// Stands in for home_widget's HomeWidgetBackgroundService: onCreate() starts the Dart dispatcher through the worker's engine (HomeWidgetBackgroundWorker.engine), with its background channel; onHandleWork() hands each widget intent's data to Dart, queued until Dart says it is ready.
package es.antonborri.home_widget;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

/**
 * This extends Service, not JobIntentService as home_widget's class does, so nothing here hands
 * enqueued work to onHandleWork, and onBind gives null.
 */
public class HomeWidgetBackgroundService extends Service implements io.flutter.plugin.common.MethodChannel.MethodCallHandler {
    public x8.i_2 channel;
    private final ArrayDeque<List<Object>> queue = new ArrayDeque<>();
    private boolean started;

    private SharedPreferences preferences() {
        return getSharedPreferences(HomeWidgetPlugin.PREFERENCES, MODE_PRIVATE);
    }

    @Override
    public void onCreate() {
        new HomeWidgetBackgroundWorker(this).doWork();
        channel = new x8.i_2(HomeWidgetBackgroundWorker.engine.dartExecutor, "home_widget/background", io.flutter.plugin.common.StandardMethodCodec.INSTANCE);
        channel.setMethodCallHandler(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onMethodCall(t5.a4_2 call, io.flutter.plugin.common.MethodChannel.Result result) {
        if ("HomeWidget.backgroundInitialized".equals(call.method)) {
            synchronized (queue) {
                while (!queue.isEmpty()) {
                    new app.task.DispatchRunnable(this, 10, queue.removeFirst()).run();
                }
                started = true;
            }
        }
    }

    public void onHandleWork(Intent intent) {
        List<Object> args = Arrays.asList(preferences().getLong("callbackHandle", 0), intent.getData() == null ? "" : intent.getData().toString());
        synchronized (queue) {
            if (started) {
                new Handler(Looper.getMainLooper()).post(new app.task.DispatchRunnable(this, 10, args));
            } else {
                queue.add(args);
            }
        }
    }
}
