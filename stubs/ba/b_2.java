// Stands in for kotlin.ranges.IntProgressionIterator under its shrunk name: c is hasNext.
package ba;

import kotlin.collections.IntIterator;

public final class b_2 extends IntIterator {
    private final IntIterator iterator;
    public boolean c;

    public b_2(IntIterator iterator) {
        this.iterator = iterator;
        this.c = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        c = iterator.hasNext();
        return value;
    }
}
