// Stands in for androidx.work.impl.constraints.controllers.NetworkRequestConstraintController: connManager is the ConnectivityManager it registers with.
package androidx.work.impl.constraints.controllers;

public final class NetworkRequestConstraintController {
    public final android.net.ConnectivityManager connManager;

    public NetworkRequestConstraintController(android.net.ConnectivityManager manager) {
        this.connManager = manager;
    }
}
