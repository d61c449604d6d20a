// Stands in for androidx.work.Constraints: network type and request, charging, idle, battery, storage, content-trigger delays and URIs with their descendants flag; a() is the network request.
package androidx.work;

import android.net.NetworkRequest;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Constraints {
    public NetworkType a = NetworkType.NOT_REQUIRED;
    public NetworkRequest b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public long g = -1;
    public long h = -1;
    public Set<m2.d_2> i = new LinkedHashSet<>();

    public NetworkRequest a() {
        return b;
    }
}
