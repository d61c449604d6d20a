// Stands in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate: name is the store's name; getValue() gives the one store a process keeps for that name.
package androidx.datastore.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;

import java.io.File;
import java.util.HashMap;

public final class PreferenceDataStoreSingletonDelegate {
    /**
     * Stores are shared by name across all delegates here, while the library keeps one store per
     * delegate object.
     */
    private static final HashMap<String, DataStore> stores = new HashMap<>();
    public final String name;

    public PreferenceDataStoreSingletonDelegate(String name) {
        this.name = name;
    }

    public DataStore getValue(Context context, Object property) {
        synchronized (stores) {
            return stores.computeIfAbsent(this.name, name -> new androidx.datastore.core.DataStoreImpl((File) new app.widget2.DispatchAction(context, 5, this).invoke()));
        }
    }
}
