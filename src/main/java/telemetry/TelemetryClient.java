/*
 * GoogleApi subclass for client telemetry. Its API descriptor is created once at class load from a
 * new client key and a variant-0 ClientFactory, which builds TelemetryServiceClient instances.
 */
package telemetry;

import a4.e_2;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

public final class TelemetryClient extends GoogleApi {
    public static final e_2 API;

    static {
        a4.d_2 clientKey = new a4.d_2();
        ClientFactory clientFactory = new ClientFactory(0);
        API = new e_2("ClientTelemetry.API", clientFactory, clientKey);
    }

    public TelemetryClient(Context context, e_2 api, a4.b_2 options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
