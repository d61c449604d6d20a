// Stands in for io.flutter.embedding.engine.FlutterEngine: a messenger with the system channels it sets up (deferred components, isolate id), a plugin registry and the app's plugin registrant; no Dart VM.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

public class FlutterEngine extends engine.EngineRef {
    public final Context context;
    public final Activity activity;
    public final DartExecutor dartExecutor = new DartExecutor();
    public final HashMap<Class<?>, FlutterPlugin> plugins = new HashMap<>();

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.activity = context instanceof Activity ? (Activity) context : null;
        new app.storage.PurchasesBridge(dartExecutor);
        dartExecutor.setMessageHandler("flutter/isolate", new app.storage.PurchasesBridge(0));
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant").getMethod("registerWith", FlutterEngine.class).invoke(null, this);
        } catch (ClassNotFoundException e) {
            // an engine without the app's registrant starts with no plugins
        } catch (ReflectiveOperationException e) {
            // Flutter only logs a registrant that fails to run and goes on; this stub throws.
            throw new IllegalStateException(e.getCause());
        }
    }

    public final void add(FlutterPlugin plugin) {
        // A repeated plugin class replaces and reattaches here; Flutter logs a warning and keeps
        // the first one.
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(new FlutterPluginBinding(context, this, dartExecutor));
    }

    public final void destroy() {
        for (FlutterPlugin plugin : plugins.values()) {
            plugin.onDetachedFromEngine(new FlutterPluginBinding(context, this, dartExecutor));
        }
        plugins.clear();
    }
}
