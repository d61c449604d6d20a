package app.connectivity;

import android.content.Context;

public final class ConnectivityMonitor {
    public final Object connectivityManager;
    public Object networkCallback;

    public ConnectivityMonitor(Context context) {
        this.connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
