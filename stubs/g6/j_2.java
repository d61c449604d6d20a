// Stands in for the purchases SDK's preferences cache under a shrunk name: a the preferences, g the prefix of its keys, l and m the keys of the entitlement mappings and their time.
package g6;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class j_2 {
    public final android.content.SharedPreferences a;
    public final String g;
    public final Lazy l;
    public final Lazy m;

    public j_2(android.content.SharedPreferences preferences, String prefix) {
        this.a = preferences;
        this.g = prefix;
        this.l = LazyKt.lazy(() -> prefix + ".productEntitlementMapping");
        this.m = LazyKt.lazy(() -> prefix + ".productEntitlementMappingLastUpdated");
    }
}
