// Stands in for the purchases SDK's EntitlementInfos under its shrunk name: a all entitlements, b verification.
package t5;

import java.util.Map;

public final class g0_2 {
    public final Map a;
    public final l5_2 b;

    public g0_2(Map all, l5_2 verification) {
        this.a = all;
        this.b = verification;
    }
}
