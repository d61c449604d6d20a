// Stands in for Play services' SignInClientImpl: getGetServiceRequestExtraArgs() gives its request bundle.
package com.google.android.gms.signin.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInClientImpl implements a4.c_2 {
    private final Bundle extras;

    public SignInClientImpl(Context context, Looper looper, c4.c_2 settings, Bundle extras, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        // Keeps only extras and never connects; the library's client binds using the other
        // arguments.
        this.extras = extras;
    }

    public Bundle getGetServiceRequestExtraArgs() {
        return extras;
    }
}
