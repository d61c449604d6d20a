// Stands in for Play services' SignInClientImpl: getGetServiceRequestExtraArgs() gives its request bundle.
package com.google.android.gms.signin.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class SignInClientImpl implements a4.c_2 {
    private final Bundle extras;

    public SignInClientImpl(Context context, Looper looper, c4.c_2 settings, Bundle extras, a4.l_2 callbacks, a4.m_2 failedListener) {
        this.extras = extras;
    }

    public Bundle getGetServiceRequestExtraArgs() {
        return extras;
    }
}
