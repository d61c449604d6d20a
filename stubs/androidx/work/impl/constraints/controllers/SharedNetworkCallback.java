// Stands in for androidx.work.impl.constraints.controllers.SharedNetworkCallback: INSTANCE the callback, b its lock, c requests, d capabilities, e seen, f blocked; new capabilities tell each request whether they satisfy it.
package androidx.work.impl.constraints.controllers;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SharedNetworkCallback extends ConnectivityManager.NetworkCallback {
    public static final SharedNetworkCallback INSTANCE = new SharedNetworkCallback();
    public static final Object b = new Object();
    public static final Map c = new LinkedHashMap();
    public static NetworkCapabilities d;
    public static boolean e;
    public static Boolean f;

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        synchronized (b) {
            d = capabilities;
            e = true;
            for (Map.Entry entry : (Iterable<Map.Entry>) c.entrySet()) {
                boolean met = !Boolean.TRUE.equals(f) && ((NetworkRequest) entry.getValue()).canBeSatisfiedBy(capabilities);
                ((Function1) entry.getKey()).invoke(met ? constraintstate.ConstraintsMet.INSTANCE : new constraintstate.ConstraintsNotMet(7));
            }
        }
    }
}
