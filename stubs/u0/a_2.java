// Stands in for androidx.datastore's PreferenceDataStoreSingletonDelegate under its shrunk name: a is the store's name; a() gives the one store a process keeps for that name.
package u0;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

public final class a_2 {
    private static final HashMap<String, s0.g_2> stores = new HashMap<>();
    public final String a;

    public a_2(String name) {
        this.a = name;
    }

    public s0.g_2 a(Context context, Object property) {
        synchronized (stores) {
            return stores.computeIfAbsent(a, name -> new s0.b0_2((File) new app.widget2.DispatchAction(context, 5, this).invoke()));
        }
    }
}
