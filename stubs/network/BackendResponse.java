// Stands in for the purchases SDK's HTTP result: status code and JSON body.
package network;

import org.json.JSONObject;

public final class BackendResponse {
    public final int responseCode;
    public final JSONObject body;

    public BackendResponse(int responseCode, JSONObject body) {
        this.responseCode = responseCode;
        this.body = body;
    }
}
