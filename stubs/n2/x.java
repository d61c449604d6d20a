// Stands in for a merged Function0 lambda under its shrunk name: kind 1 unregisters a network callback that was registered.
package n2;

import android.net.ConnectivityManager;
import kotlin.jvm.functions.Function0;

public final class x implements Function0 {
    public final kotlin.jvm.internal.Ref.BooleanRef a;
    public final ConnectivityManager b;
    public final ConnectivityManager.NetworkCallback c;

    public x(kotlin.jvm.internal.Ref.BooleanRef registered, ConnectivityManager manager, ConnectivityManager.NetworkCallback callback, int kind) {
        this.a = registered;
        this.b = manager;
        this.c = callback;
    }

    @Override
    public Object invoke() {
        if (a.element) {
            b.unregisterNetworkCallback(c);
        }
        return kotlin.Unit.INSTANCE;
    }
}
