// Stands in for the purchases SDK's ProductEntitlementMapping: toJson() gives its JSON.
package com.revenuecat.purchases.common.offlineentitlements;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ProductEntitlementMapping {
    public final Map<String, List<String>> entitlements;

    public ProductEntitlementMapping(Map<String, List<String>> entitlementsByProduct) {
        this.entitlements = entitlementsByProduct;
    }

    public JSONObject toJson() {
        return new JSONObject(entitlements);
    }
}
