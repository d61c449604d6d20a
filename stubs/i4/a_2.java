// Stands in for stdlib and kotlinx helpers under a shrunk name: k() is compareValues(), e() is awaitClose().
package i4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static int k(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static Object e(ja.r_2 producer, Function0 block, Continuation continuation) {
        return kotlinx.coroutines.channels.ProduceKt.awaitClose(producer, block, continuation);
    }
}
