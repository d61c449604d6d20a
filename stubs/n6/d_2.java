// Stands in for the purchases SDK's ProductEntitlementMapping under its shrunk name: a() gives its JSON.
package n6;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class d_2 {
    public final Map<String, List<String>> entitlements;

    public d_2(Map<String, List<String>> entitlementsByProduct) {
        this.entitlements = entitlementsByProduct;
    }

    public JSONObject a() {
        return new JSONObject(entitlements);
    }
}
