// Stands in for Flutter's FlutterEngine: a messenger with the system channels it sets up (deferred components, isolate id), a plugin registry and the app's plugin registrant; no Dart VM.
package n8;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

public class c_2 extends engine.EngineRef {
    public final Context a;
    public final Activity activity;
    public final o8.b_2 c = new o8.b_2();
    public final HashMap<Class<?>, FlutterPlugin> plugins = new HashMap<>();

    public c_2(Context context) {
        this.a = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.activity = context instanceof Activity ? (Activity) context : null;
        new app.storage.PurchasesBridge(c);
        c.setMessageHandler("flutter/isolate", new app.storage.PurchasesBridge(0));
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant").getMethod("registerWith", c_2.class).invoke(null, this);
        } catch (ClassNotFoundException e) {
            // an engine without the app's registrant starts with no plugins
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    public final void add(FlutterPlugin plugin) {
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(new FlutterPluginBinding(a, this, c));
    }

    public final void destroy() {
        for (FlutterPlugin plugin : plugins.values()) {
            plugin.onDetachedFromEngine(new FlutterPluginBinding(a, this, c));
        }
        plugins.clear();
    }
}
