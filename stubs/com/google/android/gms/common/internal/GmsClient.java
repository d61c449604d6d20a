// Stands in for Play services' GmsClient: connect() binds to the service that getStartServiceAction() names in the Play services package, and createServiceInterface() wraps its binder.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.Feature;

public abstract class GmsClient implements a4.c_2, ServiceConnection {
    public final Context context;
    public final int serviceId;
    public IInterface service;

    public GmsClient(Context context, Looper looper, int serviceId, c4.c_2 settings, b4.p callbacks, b4.p failedListener, int kind) {
        // Looper, settings, callbacks, failedListener and kind are ignored; the library's client
        // reports connection results to those listeners on the looper's thread.
        this.context = context;
        this.serviceId = serviceId;
    }

    public int getMinApkVersion() {
        return 0;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public Feature[] getApiFeatures() {
        return new Feature[0];
    }

    public Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public boolean getUseDynamicLookup() {
        return false;
    }

    public final boolean connect() {
        return context.bindService(new Intent(getStartServiceAction()).setPackage("com.google.android.gms"), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = createServiceInterface(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
