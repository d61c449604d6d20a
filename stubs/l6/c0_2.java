// Stands in for the purchases SDK's HTTPResult under its shrunk name: a is the status code, h the payload.
package l6;

import org.json.JSONException;
import org.json.JSONObject;

public class c0_2 {
    public final int a;
    public final String h;

    public c0_2(int responseCode, String payload) {
        this.a = responseCode;
        this.h = payload;
    }

    public JSONObject a() {
        try {
            return h.isEmpty() ? new JSONObject() : new JSONObject(h);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
