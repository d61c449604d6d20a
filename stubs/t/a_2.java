// Stands in for androidx.core FileProvider's SimplePathStrategy under a shrunk name: a the authority, b the named roots.
package t;

import java.io.File;
import java.util.HashMap;

public final class a_2 {
    public final String a;
    public final HashMap<String, File> b = new HashMap<>();

    public a_2(String authority) {
        this.a = authority;
    }
}
