// Stands in for Firebase datatransport's EventInternal under its shrunk name: a payload, b metadata; c() is toBuilder().
package g3;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public final String a;
    public final Map<String, String> b;

    public h_2(String payload, Map<String, String> metadata) {
        this.a = payload;
        this.b = metadata;
    }

    public c4.c_2 c() {
        c4.c_2 builder = new c4.c_2();
        builder.c = a;
        builder.d = new HashMap<>(b);
        return builder;
    }
}
