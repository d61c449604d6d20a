// Stands in for a shrunk class merged by R8: kind 18 caches and delivers the storefront country, kind 21 hands a store error to a purchase callback.
package c6;

import kotlin.jvm.functions.Function1;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.interfaces.PurchaseCallback;

public class g_2 implements Function1 {
    public final PurchasesOrchestrator orchestrator;
    public final int kind;
    public final Object callback;

    public g_2(PurchasesOrchestrator orchestrator, int kind, Object callback) {
        this.orchestrator = orchestrator;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 18) {
            orchestrator.e0 = (String) value;
            ((t5.p0) callback).a(value);
        } else {
            orchestrator.g((PurchaseCallback) callback, (PurchasesError) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
