// Stands in for the purchases SDK's purchase callback that reports the flow's duration to diagnostics under its shrunk name.
package t5;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.models.PurchasingData;
import java.util.Date;

public final class v2_2 implements PurchaseCallback {
    public final PurchasesOrchestrator orchestrator;
    public final PurchasingData product;
    public final Date startTime;
    public final PurchaseCallback callback;

    public v2_2(PurchasesOrchestrator orchestrator, PurchasingData product, Date startTime, PurchaseCallback callback) {
        this.orchestrator = orchestrator;
        this.product = product;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onCompleted(Object transaction, Object customerInfo) {
        orchestrator.k_2.put(product.getProductId(), orchestrator.l.get().getTime() - startTime.getTime());
        callback.onCompleted(transaction, customerInfo);
    }

    @Override
    public void onError(PurchasesError error, boolean userCancelled) {
        orchestrator.k_2.put(product.getProductId(), orchestrator.l.get().getTime() - startTime.getTime());
        callback.onError(error, userCancelled);
    }
}
