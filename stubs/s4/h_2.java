// Stands in for androidx.datastore.preferences' PreferenceDataStoreDelegateKt under a shrunk name: j() is preferencesDataStore(name).
package s4;

public final class h_2 {
    public static u0.a_2 j(String name) {
        return new u0.a_2(name);
    }
}
