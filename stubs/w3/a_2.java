// Stands in for Play services Block Store's DeleteBytesRequest under its shrunk name: a the keys to delete.
package w3;

import java.util.List;

public final class a_2 {
    public final List<String> a;

    public a_2(List<String> keys) {
        this.a = keys;
    }
}
