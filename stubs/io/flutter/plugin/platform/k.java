// Stands in for a shrunk class merged by R8: Clarity's connectivity event source and its web-view registry.
package io.flutter.plugin.platform;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.LinkedHashMap;

import app.bridge.DispatchHandler;
import app.connectivity.ConnectivityCallback;
import app.connectivity.ConnectivityMonitor;
import channels.EventStream;
import channels.StreamHandler;

public final class k implements StreamHandler {
    public Object b;
    public Object c;

    public k(ConnectivityMonitor monitor) {
        this.b = monitor;
    }

    public k(Context context, DispatchHandler engine) {
        this.b = engine;
        this.c = new LinkedHashMap<>();
    }

    @Override
    public void onListen(Object arguments, EventStream events) {
        ConnectivityMonitor monitor = (ConnectivityMonitor) b;
        ConnectivityCallback callback = new ConnectivityCallback(events);
        ((ConnectivityManager) monitor.connectivityManager).registerDefaultNetworkCallback(callback);
        monitor.networkCallback = callback;
    }

    @Override
    public void onCancel(Object arguments) {
        ConnectivityMonitor monitor = (ConnectivityMonitor) b;
        if (monitor.networkCallback != null) {
            ((ConnectivityManager) monitor.connectivityManager).unregisterNetworkCallback((ConnectivityCallback) monitor.networkCallback);
            monitor.networkCallback = null;
        }
    }
}
