// Stands in for the purchases SDK's preferences cache under a shrunk name: a the preferences, g the prefix of its keys, l and m the keys of the entitlement mappings and their time.
package g6;

public final class j_2 {
    public final android.content.SharedPreferences a;
    public final String g;
    public final h9.f_2 l;
    public final h9.f_2 m;

    public j_2(android.content.SharedPreferences preferences, String prefix) {
        this.a = preferences;
        this.g = prefix;
        this.l = new h9.l_2(() -> prefix + ".productEntitlementMapping");
        this.m = new h9.l_2(() -> prefix + ".productEntitlementMappingLastUpdated");
    }
}
