/*
 * GmsClient for the client telemetry service. It supplies the service descriptor, the start
 * action, the minimum APK version and the feature list, and it wraps the bound binder in a
 * TelemetryServiceProxy. The TelemetryLoggingOptions passed to the constructor are kept, but they
 * are only null-checked, when the empty extra-args bundle is built.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import b4.p;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryServiceClient extends GmsClient {
    public final TelemetryLoggingOptions settings;

    public TelemetryServiceClient(Context context, Looper looper, c4.c_2 clientSettings, TelemetryLoggingOptions settings, p connectionCallbacks, p connectionFailedListener) {
        // 270 is passed to GmsClient unchanged; ClientFactory's other clients pass different
        // numbers in this position.
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener, 0);
        this.settings = settings;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    // Reuses a local service object when the binder lives in this process.
    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // Without a binder there is nothing to wrap, so the caller gets null.
        if (binder == null) {
            return null;
        }
        IInterface existing = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // instanceof is false when queryLocalInterface returns null, and then a new proxy is built
        // around the binder.
        if (existing instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) existing;
        }
        // The descriptor here, in queryLocalInterface and in getServiceDescriptor() must be identical,
        // or the local lookup never matches.
        return new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 3);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return r4.b_2.b;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // Throws NullPointerException when settings is null; otherwise the settings add nothing,
        // and the returned bundle is always empty.
        settings.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
