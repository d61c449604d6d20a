// Stands in for Play Billing's BillingClientImpl on a device whose store holds no purchases: g() answers OK with none; k() runs a task with a timeout.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import kotlin.jvm.functions.Function2;

public class BillingClientImpl {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor;

    public BillingClientImpl(ExecutorService executor) {
        this.executor = executor;
    }

    public static Future k(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    public Handler s() {
        return handler;
    }

    public ExecutorService j() {
        return executor;
    }

    public BillingResult v() {
        return new BillingResult(-1, "Service connection is disconnected.");
    }

    public void J(int reason, int operation, BillingResult result) {
    }

    public void g(b3.l_2 params, Function2 listener) {
        listener.invoke(new BillingResult(0, ""), new ArrayList<>());
    }
}
