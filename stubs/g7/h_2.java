// Stands in for the purchases SDK's lambda that starts a product change once the old purchase is found.
package g7;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import com.revenuecat.purchases.PresentedOfferingContext;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.models.GoogleReplacementMode;
import com.revenuecat.purchases.models.PurchasingData;
import kotlin.jvm.internal.Ref;

public final class h_2 implements Function1 {
    public final PurchasesOrchestrator orchestrator;
    public final Activity activity;
    public final String appUserId;
    public final PurchasingData product;
    public final GoogleReplacementMode replacementMode;
    public final PresentedOfferingContext presentedOfferingContext;
    public final Boolean isPersonalizedPrice;
    public final Ref.ObjectRef oldProductId;

    public h_2(PurchasesOrchestrator orchestrator, Activity activity, String appUserId, PurchasingData product, GoogleReplacementMode replacementMode,
               PresentedOfferingContext presentedOfferingContext, Boolean isPersonalizedPrice, Ref.ObjectRef oldProductId) {
        this.orchestrator = orchestrator;
        this.activity = activity;
        this.appUserId = appUserId;
        this.product = product;
        this.replacementMode = replacementMode;
        this.presentedOfferingContext = presentedOfferingContext;
        this.isPersonalizedPrice = isPersonalizedPrice;
        this.oldProductId = oldProductId;
    }

    @Override
    public Object invoke(Object oldPurchase) {
        // The presented offering context and personalized-price flag are dropped here, though the
        // SDK's makePurchaseAsync passes both on with the purchase.
        orchestrator.c.purchase(activity, appUserId, product, oldPurchase, replacementMode, orchestrator.purchased(), orchestrator.failed());
        return kotlin.Unit.INSTANCE;
    }
}
