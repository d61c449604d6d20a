// Stands in for the purchases SDK's purchase callback that reports the flow's duration to diagnostics under its shrunk name.
package t5;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import java.util.Date;

public final class v2_2 implements j7.a_2 {
    public final PurchasesOrchestrator orchestrator;
    public final k7.e0_2 product;
    public final Date startTime;
    public final j7.a_2 callback;

    public v2_2(PurchasesOrchestrator orchestrator, k7.e0_2 product, Date startTime, j7.a_2 callback) {
        this.orchestrator = orchestrator;
        this.product = product;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void a(Object transaction, Object customerInfo) {
        orchestrator.k_2.put(product.a(), orchestrator.l.get().getTime() - startTime.getTime());
        callback.a(transaction, customerInfo);
    }

    @Override
    public void b(PurchasesError error, boolean userCancelled) {
        orchestrator.k_2.put(product.a(), orchestrator.l.get().getTime() - startTime.getTime());
        callback.b(error, userCancelled);
    }
}
