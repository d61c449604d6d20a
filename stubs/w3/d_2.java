// Stands in for Play services Block Store's RetrieveBytesResponse under its shrunk name: c the data by key.
package w3;

import java.util.Map;

public final class d_2 {
    public final Map<String, c_2> c;

    public d_2(Map<String, c_2> blockstoreDataMap) {
        this.c = blockstoreDataMap;
    }
}
