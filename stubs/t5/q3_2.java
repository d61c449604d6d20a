// Stands in for the purchases SDK's PurchasesState under its shrunk name: b maps product ids to pending purchase callbacks.
package t5;

import java.util.Map;

public final class q3_2 {
    public final Object a;
    public final Map<String, j7.a_2> b;
    public final boolean c;

    public q3_2(Object a, Map<String, j7.a_2> purchaseCallbacks, boolean c) {
        this.a = a;
        this.b = purchaseCallbacks;
        this.c = c;
    }

    public static q3_2 a(q3_2 state, Object a, Map purchaseCallbacks, boolean c, int mask) {
        return new q3_2((mask & 1) != 0 ? state.a : a, (mask & 2) != 0 ? state.b : purchaseCallbacks, (mask & 4) != 0 ? state.c : c);
    }
}
