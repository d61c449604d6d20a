// Stands in for androidx.datastore.preferences.PreferenceDataStoreDelegateKt.
package androidx.datastore.preferences;

public final class PreferenceDataStoreDelegateKt {
    public static PreferenceDataStoreSingletonDelegate preferencesDataStore(String name) {
        return new PreferenceDataStoreSingletonDelegate(name);
    }
}
