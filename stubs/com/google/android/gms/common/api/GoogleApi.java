// Stands in for Play services' GoogleApi: builds and connects the API's client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

public class GoogleApi {
    public final Context context;
    public final a4.e_2 api;
    public final a4.b_2 options;
    public final Settings settings;

    public GoogleApi(Context context, a4.e_2 api, a4.b_2 options, Settings settings) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public final a4.c_2 connect(Looper looper) {
        a4.c_2 client = api.factory.h(context, looper, new c4.c_2(), options, null, null);
        if (client instanceof com.google.android.gms.common.internal.GmsClient) {
            ((com.google.android.gms.common.internal.GmsClient) client).connect();
        }
        return client;
    }

    /**
     * Settings is empty in this stub, unlike Play services, where it carries an exception mapper
     * and a looper.
     */
    public static final class Settings {
    }
}
