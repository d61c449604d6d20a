/*
 * Checks the Play services client factory and the telemetry client under Robolectric.
 * ClientFactory takes a variant number, and its g and h methods build a client from context,
 * looper, settings and options. The first test reads the extras each client would send with its
 * service request. The second binds a plain Binder as the telemetry service through the shadow
 * application, connects a TelemetryClient, and checks that the client it gets wraps that binder
 * and reports fixed service parameters.
 */
package telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    private static final String KEY = "com.google.android.gms.signin.internal.";
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Looper looper = Looper.getMainLooper();

    @Test
    public void factoryBuildsTheClientOfItsVariant() {
        c4.c_2 settings = new c4.c_2();
        // settings.b becomes the sessionId extra: 42 is copied in, and null leaves the key out
        // altogether, as checked below.
        settings.b = 42;
        Bundle bundle = ((SignInClientImpl) new ClientFactory(7).g(app, looper, settings, new SignInOptions(), null, null)).getGetServiceRequestExtraArgs();
        assertEquals(42, bundle.getInt("com.google.android.gms.common.internal.ClientSettings.sessionId"));
        assertTrue(bundle.getBoolean(KEY + "usePromptModeForAuthCode"));
        // Passing true as the default means false can only come from a stored false, not from a
        // missing key.
        assertFalse(bundle.getBoolean(KEY + "idTokenRequested", true));
        // containsKey together with a null value shows serverClientId is stored explicitly as
        // null.
        assertTrue(bundle.containsKey(KEY + "serverClientId") && bundle.getString(KEY + "serverClientId") == null);
        settings.b = null;
        assertFalse(((SignInClientImpl) new ClientFactory(7).g(app, looper, settings, new SignInOptions(), null, null)).getGetServiceRequestExtraArgs()
                .containsKey("com.google.android.gms.common.internal.ClientSettings.sessionId"));
        assertTrue(new ClientFactory(0).h(app, looper, settings, new TelemetryLoggingOptions(), null, null) instanceof TelemetryServiceClient);
        // Variant 8 casts its options, so a plain Object fails with ClassCastException. Variant 42
        // is rejected with UnsupportedOperationException even though its options are null.
        assertThrows(ClassCastException.class, () -> new ClientFactory(8).g(app, looper, settings, new Object(), null, null));
        assertThrows(UnsupportedOperationException.class, () -> new ClientFactory(42).g(app, looper, settings, null, null, null));
    }

    @Test
    public void telemetryClientConnectsToTheTelemetryService() {
        Binder service = new Binder();
        Intent start = new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms");
        // Binding an intent with the START action and the gms package now yields this Binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(start, new ComponentName("com.google.android.gms", "TelemetryService"), service);
        TelemetryClient client = new TelemetryClient(app, TelemetryClient.API, new TelemetryLoggingOptions(), new GoogleApi.Settings());
        TelemetryServiceClient gms = (TelemetryServiceClient) client.connect(looper);
        // The idle delivers the service connection, after which gms.service wraps the bound
        // binder.
        shadowOf(looper).idle();
        assertSame(service, ((TelemetryServiceProxy) gms.service).asBinder());
        assertEquals(203400000, gms.getMinApkVersion());
        assertTrue(gms.getUseDynamicLookup());
        assertTrue(gms.getGetServiceRequestExtraArgs().isEmpty());
        // A null binder gives a null interface.
        assertNull(gms.createServiceInterface(null));
        Binder local = new Binder();
        TelemetryServiceProxy existing = new TelemetryServiceProxy(local, DESCRIPTOR, 3);
        local.attachInterface(existing, DESCRIPTOR);
        // When the binder already has a local interface attached under the descriptor,
        // queryLocalInterface returns it, and that same object comes back instead of a new proxy.
        assertSame(existing, gms.createServiceInterface(local));
    }
}
