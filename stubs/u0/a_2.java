// Stands in for androidx.datastore's PreferenceDataStoreSingletonDelegate under its shrunk name: a is the store's name.
package u0;

public final class a_2 {
    public final String a;

    public a_2(String name) {
        this.a = name;
    }
}
