// Stands in for a shrunk class merged by R8: Clarity's connectivity event source and its web-view registry, WorkManager's work launcher (b is its processor) as a plain stand-in that keeps the stop requests it gets (G), Room's live-data container of WorkManager's database (b), (kind 29) the purchases SDK's products callback that keeps only the requested base plans, Flutter's KeyChannelResponder (b is the key channel) and a built CustomTabsIntent (b the intent, c the start options).
package io.flutter.plugin.platform;

import android.content.Context;
import android.net.ConnectivityManager;
import com.revenuecat.purchases.models.GooglePurchasingData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.bridge.DispatchHandler;
import app.connectivity.ConnectivityCallback;
import app.connectivity.ConnectivityMonitor;
import channels.EventStream;
import channels.StreamHandler;

public final class k implements StreamHandler, keyboard.KeyResponder {
    public Object b;
    public Object c;
    public final List<Object[]> stopRequests = new ArrayList<>();

    public k(ConnectivityMonitor monitor) {
        this.b = monitor;
    }

    public k(workers.WorkProcessor processor) {
        this.b = processor;
    }

    public k(androidx.work.impl.WorkDatabase_Impl database) {
        this.b = database;
    }

    /**
     * Only records the token and reason, whereas androidx.work's launcher hands a stop runnable to
     * its task executor, which stops the work in the processor.
     */
    public void G(workers.StartStopToken token, int reason) {
        stopRequests.add(new Object[]{token, reason});
    }

    public k(Context context, DispatchHandler engine) {
        this.b = engine;
        this.c = new LinkedHashMap<>();
    }

    public k(Map<String, Set<String>> basePlansByProduct, int kind, t5.p0 callback) {
        this.b = basePlansByProduct;
        this.c = callback;
    }

    public void a(List<GooglePurchasingData.Subscription> products) {
        Map<String, Set<String>> basePlans = (Map<String, Set<String>>) b;
        List<GooglePurchasingData.Subscription> kept = new ArrayList<>();
        for (GooglePurchasingData.Subscription product : products) {
            Set<String> wanted = basePlans.get(product.productId);
            if (wanted == null || wanted.contains(product.basePlanId)) {
                kept.add(product);
            }
        }
        ((t5.p0) c).a(kept);
    }

    public k(embedding.KeyChannel channel) {
        this.b = channel;
    }

    public k(android.content.Intent intent, android.os.Bundle options) {
        this.b = intent;
        this.c = options;
    }

    @Override
    public void handleEvent(android.view.KeyEvent event, support.StateSlot slot) {
        ((embedding.KeyChannel) b).send(event, slot);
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
