// Stands in for Play services' Block Store client (a GoogleApi) under its shrunk name: b() runs a call's request on the device's Block Store held in data; unavailable fails every call.
package q4;

import com.google.android.gms.auth.blockstore.DeleteBytesRequest;
import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;
import com.google.android.gms.common.api.internal.TaskApiCall;

import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    public final Map<String, RetrieveBytesResponse.BlockstoreData> data = new LinkedHashMap<>();
    public Exception unavailable;

    public app.util.Task b(int method, TaskApiCall.Builder call) {
        Object request = call.remoteCall.b;
        Object result = null;
        if (unavailable == null && request instanceof DeleteBytesRequest) {
            result = data.keySet().removeAll(((DeleteBytesRequest) request).keys);
        } else if (unavailable == null) {
            result = new RetrieveBytesResponse(new LinkedHashMap<>(data));
        }
        Object value = result;
        return new app.util.Task() {
            @Override
            public boolean isSuccessful() {
                return unavailable == null;
            }

            @Override
            public Object getResult() {
                return value;
            }

            @Override
            public Exception getException() {
                return unavailable;
            }
        };
    }
}
