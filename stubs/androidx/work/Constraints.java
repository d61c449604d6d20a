// Stands in for androidx.work.Constraints: network type and request, charging, idle, battery, storage, content-trigger delays and URIs with their descendants flag.
package androidx.work;

import android.net.NetworkRequest;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Constraints {
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public NetworkRequest requiredNetworkRequest;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public long contentTriggerUpdateDelayMillis = -1;
    public long contentTriggerMaxDelayMillis = -1;
    public Set<m2.d_2> contentUriTriggers = new LinkedHashSet<>();

    public NetworkRequest getRequiredNetworkRequest() {
        return requiredNetworkRequest;
    }
}
