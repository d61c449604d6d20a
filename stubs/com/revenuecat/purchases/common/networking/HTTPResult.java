// Stands in for the purchases SDK's HTTPResult: the response code and the payload, whose JSON getBody() gives.
package com.revenuecat.purchases.common.networking;

import org.json.JSONException;
import org.json.JSONObject;

public class HTTPResult {
    public final int responseCode;
    public final String payload;

    public HTTPResult(int responseCode, String payload) {
        this.responseCode = responseCode;
        this.payload = payload;
    }

    public JSONObject getBody() {
        try {
            return payload.isEmpty() ? new JSONObject() : new JSONObject(payload);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
