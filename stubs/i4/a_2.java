// Stands in for stdlib, kotlinx and Glance helpers under a shrunk name: e() is awaitClose(); t() turns a rewards SDK reward into a map; u() is Glance's mutableActionParametersOf(), whose a holds the parameters.
package i4;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static java.util.Map t(w5.z_2 reward) {
        return MapsKt.mapOf(new Pair("type", reward.a), new Pair("amount", reward.b));
    }

    public static Object e(ja.r_2 producer, Function0 block, Continuation continuation) {
        return ProducerClose.await(producer, block, continuation);
    }

    public static MutableActionParameters u() {
        return new MutableActionParameters();
    }

    public static final class MutableActionParameters {
        public final java.util.Map a = new java.util.LinkedHashMap();
    }
}
