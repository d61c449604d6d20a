// Stands in for Kotlin stdlib top-level functions (listOf, CoroutineContext.plus) under a shrunk name, merged with Play Billing's product-type params (h).
package a;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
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
