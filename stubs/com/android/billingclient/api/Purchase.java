// Stands in for Play Billing's Purchase: getPurchaseToken() reads the purchase token from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String originalJson;
    private final JSONObject json;

    /**
     * Play Billing's constructor also takes a signature, and getOriginalJson() exposes this JSON
     * there.
     */
    public Purchase(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken", json.optString("token"));
    }
}
