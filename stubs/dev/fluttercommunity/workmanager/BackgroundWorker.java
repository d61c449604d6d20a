// Stands in for flutter workmanager's BackgroundWorker: o is its executor, m its work future; the engine, Dart API, timeout and completer of one background run, which startWork() begins on the main thread.
package dev.fluttercommunity.workmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extends nothing here, unlike flutter workmanager's BackgroundWorker, a ListenableWorker, so
 * WorkManager neither runs nor stops it.
 */
public class BackgroundWorker {
    public f8.a_2 o = new f8.a_2(0);
    public androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture m = new androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture();
    public final Context applicationContext;
    public final androidx.work.WorkerParameters workerParams;
    public workmanagerapi.DartTaskApi flutterApi;
    public final Handler g = new Handler(Looper.getMainLooper());
    public io.flutter.embedding.engine.FlutterEngine engine;
    public util.ObjectQuad i;
    public final AtomicBoolean j = new AtomicBoolean(false);
    public workplugin.BackgroundPlugin k_2;
    public futures.Completer completer;
    public boolean stopped;

    public BackgroundWorker(Context context, androidx.work.WorkerParameters parameters) {
        this.applicationContext = context;
        this.workerParams = parameters;
    }

    public java.util.concurrent.CompletableFuture<Object> startWork() {
        completer = new futures.Completer();
        methodcalls.WorkerCall call = new methodcalls.WorkerCall();
        call.arguments.value = ((io.flutter.embedding.engine.loader.FlutterLoader) a0.a_2.r().b).flutterApplicationInfo.flutterAssetsDir;
        g.post(new app.task.DispatchRunnable(this, 5, call));
        return completer.future;
    }

    public final boolean b() {
        return stopped;
    }

    public static void e(BackgroundWorker worker, Object result, int unused, int mask) {
        worker.g.post(() -> {
            if (worker.engine != null) {
                worker.engine.destroy();
                worker.engine = null;
            }
            if (worker.completer != null && result != null) {
                worker.completer.set(result);
            }
        });
    }
}
