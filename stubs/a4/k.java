// Stands in for Play services' GoogleApi under its shrunk name: builds and connects the API's client.
package a4;

import android.content.Context;
import android.os.Looper;

public class k {
    public final Context context;
    public final e_2 api;
    public final b_2 options;
    public final j_2 settings;

    public k(Context context, e_2 api, b_2 options, j_2 settings) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public final c_2 connect(Looper looper) {
        c_2 client = api.factory.h(context, looper, new c4.c_2(), options, null, null);
        if (client instanceof com.google.android.gms.common.internal.GmsClient) {
            ((com.google.android.gms.common.internal.GmsClient) client).connect();
        }
        return client;
    }
}
