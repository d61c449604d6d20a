// Stands in for kotlin.collections.EmptyMap under its shrunk name.
package i9;

import java.util.AbstractMap;
import java.util.Set;

public final class q_2 extends AbstractMap {
    public static final q_2 a = new q_2();

    @Override
    public Set entrySet() {
        return kotlin.collections.MapsKt.emptyMap().entrySet();
    }
}
