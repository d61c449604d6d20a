// Stands in for Play services' Block Store client (a GoogleApi) under its shrunk name: b() runs a call's request on the device's Block Store held in data; unavailable fails every call.
package q4;

import com.google.android.gms.common.api.internal.TaskApiCall;
import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    public final Map<String, w3.c_2> data = new LinkedHashMap<>();
    public Exception unavailable;

    public app.util.Task b(int method, TaskApiCall.Builder call) {
        Object request = call.remoteCall.b;
        Object result = null;
        if (unavailable == null && request instanceof w3.a_2) {
            result = data.keySet().removeAll(((w3.a_2) request).a);
        } else if (unavailable == null) {
            result = new w3.d_2(new LinkedHashMap<>(data));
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
