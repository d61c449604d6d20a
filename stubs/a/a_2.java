// Stands in for Kotlin stdlib top-level functions (lazy, listOf, CoroutineContext.plus) under a shrunk name, merged with Play Billing's product-type params (h).
package a;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static h9.f_2 C(h9.g_2 mode, Function0 initializer) {
        return new h9.l_2(kotlin.LazyKt.lazy(mode.a, initializer));
    }

    public static java.util.List J(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static b3.l_2 h(String productType) {
        return "subs".equals(productType) || "inapp".equals(productType) ? new b3.l_2(productType) : null;
    }

    public static CoroutineContext H(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
