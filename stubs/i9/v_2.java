// Stands in for kotlin.collections.SetsKt under a shrunk name: P() is minus().
package i9;

import java.util.Set;

public final class v_2 {
    public static Set P(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.minus(set, elements);
    }
}
