// Stands in for kotlin.ranges.RangesKt under a shrunk name: R() is until().
package x7;

import kotlin.ranges.IntRange;

public final class a_2 {
    public static ba.a_2 R(int from, int to) {
        IntRange range = kotlin.ranges.RangesKt.until(from, to);
        return new ba.a_2(range.getFirst(), range.getLast());
    }
}
