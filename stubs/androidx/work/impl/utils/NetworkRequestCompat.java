// Stands in for androidx.work.impl.utils.NetworkRequestCompat: field a is the NetworkRequest or null.
package androidx.work.impl.utils;

public final class NetworkRequestCompat {
    public final Object a;

    public NetworkRequestCompat(Object request) {
        this.a = request;
    }
}
