// Stands in for androidx.work.Logger under its shrunk name: e() is get(), a() is debug().
package m2;

import android.util.Log;

public class x {
    private static final x logger = new x();

    public static x e() {
        return logger;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
