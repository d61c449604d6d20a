// Stands in for androidx.work.impl.utils.NetworkRequest28: c() builds a request from capabilities and transports.
package androidx.work.impl.utils;

import android.net.NetworkRequest;

public final class NetworkRequest28 {
    public static NetworkRequestCompat c(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            builder.addCapability(capability);
        }
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        return new NetworkRequestCompat(builder.build());
    }
}
