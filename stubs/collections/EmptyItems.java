// Stands in for kotlin.collections.EmptyList under a readable name.
package collections;

import java.util.AbstractList;
import java.util.List;

public final class EmptyItems extends AbstractList {
    public static final EmptyItems INSTANCE = new EmptyItems();
    private static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    @Override
    public Object get(int index) {
        return EMPTY.get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
