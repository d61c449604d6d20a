// Stands in for io.flutter.embedding.engine.plugins.FlutterPlugin.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * Unlike Flutter's binding, this stub has no texture, platform view or asset accessors.
     */
    final class FlutterPluginBinding {
        public final Context applicationContext;
        public final io.flutter.embedding.engine.FlutterEngine flutterEngine;
        public final io.flutter.plugin.common.BinaryMessenger binaryMessenger;

        public FlutterPluginBinding(Context context, io.flutter.embedding.engine.FlutterEngine engine, io.flutter.plugin.common.BinaryMessenger messenger) {
            this.applicationContext = context;
            this.flutterEngine = engine;
            this.binaryMessenger = messenger;
        }
    }
}
