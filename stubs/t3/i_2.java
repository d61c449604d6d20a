// Stands in for stdlib helpers (listOf, throwIndexOverflow) merged under a shrunk name with Play services' Api.AbstractClientBuilder.
package t3;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class i_2 {
    public i_2(int kind) {
    }

    public static java.util.List K(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void Y() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public a4.c_2 g(Context context, Looper looper, c4.c_2 settings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        return h(context, looper, settings, options, callbacks, failedListener);
    }

    public a4.c_2 h(Context context, Looper looper, c4.c_2 settings, Object options, b4.p callbacks, b4.p failedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
