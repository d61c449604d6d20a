// Stands in for the purchases SDK's PurchasesState: purchaseCallbacks maps product ids to pending purchase callbacks.
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import java.util.Map;

public final class PurchasesState {
    public final Object a;
    public final Map<String, PurchaseCallback> purchaseCallbacks;
    public final boolean c;

    public PurchasesState(Object a, Map<String, PurchaseCallback> purchaseCallbacks, boolean c) {
        this.a = a;
        this.purchaseCallbacks = purchaseCallbacks;
        this.c = c;
    }

    public static PurchasesState a(PurchasesState state, Object a, Map purchaseCallbacks, boolean c, int mask) {
        return new PurchasesState((mask & 1) != 0 ? state.a : a, (mask & 2) != 0 ? state.purchaseCallbacks : purchaseCallbacks, (mask & 4) != 0 ? state.c : c);
    }
}
