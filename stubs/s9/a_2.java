// Stands in for a shrunk class merged by R8: filterNotNullValues (K) and WorkManager's type converters (c0 state, V network type, L network request, b0 content-URI triggers).
package s9;

import android.net.NetworkRequest;

import java.util.Map;
import java.util.Set;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import app.util2.BillingSupport;

public final class a_2 {
    public static Map K(Map<?, ?> map) {
        return BillingSupport.removeNullValues(map);
    }

    public static int c0(WorkInfo.State state) {
        return BillingSupport.workStateToInt(state);
    }

    public static int V(NetworkType type) {
        return BillingSupport.networkTypeToInt(type);
    }

    public static byte[] L(NetworkRequest request) {
        return BillingSupport.serializeNetworkCapabilities(new androidx.work.impl.utils.NetworkRequestCompat(request));
    }

    public static byte[] b0(Set<androidx.work.Constraints.ContentUriTrigger> triggers) {
        return BillingSupport.serializeUriSet(triggers);
    }
}
