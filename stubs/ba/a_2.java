// Stands in for kotlin.ranges.IntRange under its shrunk name.
package ba;

public final class a_2 extends kotlin.ranges.IntProgression {
    public a_2(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public b_2 iterator() {
        return new b_2(super.iterator());
    }
}
