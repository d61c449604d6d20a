/*
 * Answers whether the device has an active network right now, asking the connectivity service
 * looked up once from the given context.
 */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityMonitor implements player.PlayerHandle {
    public final Object connectivityManager;
    public Object networkCallback;

    public ConnectivityMonitor(Context context) {
        this.connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object snapshot() {
        // Boxed Boolean, true only when getActiveNetwork returns a network.
        return ((ConnectivityManager) connectivityManager).getActiveNetwork() != null;
    }
}
