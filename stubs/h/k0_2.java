// Stands in for share_plus's Share under a shrunk name: a context, b activity, f the provider authority, g the immutable flag, g() the share cache folder; b() starts the chooser and f() gives a MIME type's main type; merged with the purchases SDK's holder of its device cache (c) and its dispatcher (e).
package h;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class k0_2 {
    public final Context a;
    public Activity b;
    public final Lazy f;
    public final Lazy g;
    public Object c;
    public Object e;

    public k0_2(Context context, Activity activity) {
        this.a = context;
        this.b = activity;
        this.f = LazyKt.lazy(() -> context.getPackageName() + ".flutter.share_provider");
        // Always FLAG_IMMUTABLE here; share_plus uses that flag only from API 23, where it was
        // added, and 0 on older Android.
        this.g = LazyKt.lazy(() -> PendingIntent.FLAG_IMMUTABLE);
    }

    public File g() {
        return new File(a.getCacheDir(), "share_plus");
    }

    public static String f(String mimeType) {
        int slash = mimeType.indexOf('/');
        return slash == -1 ? mimeType : mimeType.substring(0, slash);
    }

    public static void b(k0_2 share, Intent chooser) {
        if (share.b != null) {
            share.b.startActivity(chooser);
        } else {
            share.a.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
