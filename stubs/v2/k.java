// Stands in for androidx.work's NetworkRequest28 under its shrunk name: c() builds a request from capabilities and transports.
package v2;

import android.net.NetworkRequest;

public final class k {
    public static j_2 c(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            builder.addCapability(capability);
        }
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        return new j_2(builder.build());
    }
}
