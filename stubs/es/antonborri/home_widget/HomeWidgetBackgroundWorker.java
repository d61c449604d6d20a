// Stands in for home_widget's background worker: doWork() starts the registered Dart dispatcher on a new engine, with its context.
package es.antonborri.home_widget;

import android.content.Context;

import io.flutter.view.FlutterCallbackInformation;

public final class HomeWidgetBackgroundWorker {
    public static io.flutter.embedding.engine.FlutterEngine engine;
    public final Context context;

    public HomeWidgetBackgroundWorker(Context context) {
        this.context = context;
    }

    public Object doWork() {
        long handle = context.getSharedPreferences(HomeWidgetPlugin.PREFERENCES, Context.MODE_PRIVATE).getLong("callbackDispatcherHandle", 0);
        FlutterCallbackInformation callback = FlutterCallbackInformation.lookupCallbackInformation(handle);
        return new app.glance.widget.SuspendTask(this, callback, null, 4).invoke(null, null);
    }
}
