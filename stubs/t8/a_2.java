// Stands in for Flutter's FlutterPlugin.FlutterPluginBinding under its shrunk name.
package t8;

import android.content.Context;

public final class a_2 {
    public final Context a;
    public final n8.c_2 b;
    public final x8.f_2 c;

    public a_2(Context context, n8.c_2 engine, x8.f_2 messenger) {
        this.a = context;
        this.b = engine;
        this.c = messenger;
    }
}
