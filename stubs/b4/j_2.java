// Stands in for Play services' TaskApiCall.Builder under its shrunk name: a features, b auto-resolve, c method key, d remote call; a() builds.
package b4;

import com.google.android.gms.common.Feature;

public final class j_2 {
    public Feature[] a;
    public boolean b = true;
    public int c;
    public b3.m_2 d;

    public static j_2 b() {
        return new j_2();
    }

    public j_2 a() {
        return this;
    }
}
