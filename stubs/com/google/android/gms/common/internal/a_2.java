// Stands in for Play services' GmsClient under its shrunk name: connect() binds to the service that s() names in the Play services package, and m() wraps its binder.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class a_2 implements a4.c_2, ServiceConnection {
    public final Context context;
    public final int serviceId;
    public IInterface service;

    public a_2(Context context, Looper looper, int serviceId, c4.c_2 settings, b4.p callbacks, b4.p failedListener, int kind) {
        this.context = context;
        this.serviceId = serviceId;
    }

    public int f() {
        return 0;
    }

    public abstract IInterface m(IBinder binder);

    public z3.d_2[] o() {
        return new z3.d_2[0];
    }

    public Bundle p() {
        return new Bundle();
    }

    public abstract String r();

    public abstract String s();

    public boolean t() {
        return false;
    }

    public final boolean connect() {
        return context.bindService(new Intent(s()).setPackage("com.google.android.gms"), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = m(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
