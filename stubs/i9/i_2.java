// Stands in for kotlin.collections.CollectionsKt under a shrunk name; K0 takes Kotlin's default-argument mask.
package i9;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class i_2 {
    public static Object E0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object G0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object H0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static String K0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List Q0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List R0(int count, Iterable iterable) {
        return CollectionsKt.take(iterable, count);
    }
}
