/*
 * Creates Google Play services API clients, with one class serving several APIs selected by
 * variant. g receives the general connection-callback interfaces and handles variants 5 to 8. h
 * receives p-typed callbacks and handles variants 0 to 4 and 9. Each case casts the untyped extra
 * argument to the options type it expects and builds its client from the given context, looper,
 * client settings and callbacks. Any variant a method doesn't handle is passed to the superclass's
 * version of that method.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import b4.p;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;

import p4.o_2;

import t3.i_2;
import t3.n_2;

import v3.e_2;

public final class ClientFactory extends i_2 {
    // Selects which API client this factory builds.
    public final int variant;

    public ClientFactory(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public a4.c_2 g(
        Context context, Looper looper, c4.c_2 clientSettings, Object extra,
        GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        switch (variant) {
            case 5: {
                // These casts throw ClassCastException when extra or the callbacks don't have the
                // type this variant expects.
                s3.b_2 apiOptions = (s3.b_2) extra;
                p connectionCallbacks = (p) callbacks;
                p connectionFailedListener = (p) failedListener;
                return new p4.m_2(context, looper, clientSettings, apiOptions, connectionCallbacks, connectionFailedListener);
            }
            case 6: {
                GoogleSignInOptions options = (GoogleSignInOptions) extra;
                p connectionCallbacks = (p) callbacks;
                p connectionFailedListener = (p) failedListener;
                return new e_2(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
            }
            case 7: {
                SignInOptions signInOptions = (SignInOptions) extra;
                // A null clientSettings fails here with NullPointerException; otherwise its b
                // field is cast to Integer and used as the session id.
                clientSettings.getClass();
                Integer sessionId = (Integer) clientSettings.b;
                // The bundle requests no account, offline access or ID token, and sets no server
                // client id, hosted domain or log session id; only prompt mode for auth codes is
                // turned on.
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
                // A null id leaves the key absent, because putInt takes a primitive and unboxing
                // null would throw.
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId);
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                // Unlike cases 5 and 6, this case passes the callbacks on without casting them.
                return new SignInClientImpl(context, looper, clientSettings, bundle, callbacks, failedListener);
            }
            case 8: {
                extra.getClass();
                throw new ClassCastException();
            }
            default:
                return super.g(context, looper, clientSettings, extra, callbacks, failedListener);
        }
    }

    @Override
    public a4.c_2 h(
        Context context, Looper looper, c4.c_2 clientSettings, Object extra, p connectionCallbacks, p connectionFailedListener) {
        switch (variant) {
            case 0: {
                // Variant 0 builds the telemetry client, and TelemetryClient.API is created with
                // this variant.
                TelemetryLoggingOptions settings = (TelemetryLoggingOptions) extra;
                return new TelemetryServiceClient(context, looper, clientSettings, settings, connectionCallbacks, connectionFailedListener);
            }
            case 1: {
                a4.a_2 apiOptions = (a4.a_2) extra;
                // These getClass() calls reject a null context, looper or options with
                // NullPointerException; case 4 builds its client without them.
                context.getClass();
                looper.getClass();
                apiOptions.getClass();
                // The third argument differs for each variant (352 here, 258 in case 4, 381 in
                // case 9) and is passed on unchanged.
                return new n4.d_2(context, looper, 352, clientSettings, connectionCallbacks, connectionFailedListener, 0);
            }
            case 2: {
                // options is cast only, which checks its type, and is not passed to the client;
                // case 3 does the same.
                n_2 options = (n_2) extra;
                return new p4.d_2(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
            }
            case 3: {
                t3.k options = (t3.k) extra;
                return new o_2(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
            }
            case 4: {
                a4.a_2 apiOptions = (a4.a_2) extra;
                return new q4.d_2(context, looper, 258, clientSettings, connectionCallbacks, connectionFailedListener, 0);
            }
            case 9: {
                a4.a_2 apiOptions = (a4.a_2) extra;
                context.getClass();
                looper.getClass();
                apiOptions.getClass();
                return new y3.e_2(context, looper, 381, clientSettings, connectionCallbacks, connectionFailedListener, 0);
            }
            default:
                return super.h(context, looper, clientSettings, extra, connectionCallbacks, connectionFailedListener);
        }
    }
}
