// Stands in for Flutter's FlutterPlugin.FlutterPluginBinding under its shrunk name.
package t8;

import android.content.Context;

public final class a_2 {
    public final Context a;
    public final n8.c_2 b;
    public final io.flutter.plugin.common.BinaryMessenger c;

    public a_2(Context context, n8.c_2 engine, io.flutter.plugin.common.BinaryMessenger messenger) {
        this.a = context;
        this.b = engine;
        this.c = messenger;
    }
}
