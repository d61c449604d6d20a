// Stands in for kotlin.LazyThreadSafetyMode under its shrunk name.
package h9;

import kotlin.LazyThreadSafetyMode;

public enum g_2 {
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION);

    public final LazyThreadSafetyMode a;

    g_2(LazyThreadSafetyMode mode) {
        this.a = mode;
    }
}
