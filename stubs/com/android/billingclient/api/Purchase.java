// Stands in for Play Billing's Purchase: b() is the purchase token read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String originalJson;
    private final JSONObject json;

    public Purchase(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    public String b() {
        return json.optString("purchaseToken", json.optString("token"));
    }
}
