// Stands in for the purchases SDK's product-change log message under its shrunk name.
package i7;

import kotlin.jvm.functions.Function0;

import com.revenuecat.purchases.PresentedOfferingContext;
import com.revenuecat.purchases.models.GoogleReplacementMode;
import com.revenuecat.purchases.models.PurchasingData;


public final class j_2 implements Function0 {
    public final Object intent;
    public final PurchasingData product;
    public final PresentedOfferingContext presentedOfferingContext;
    public final String oldProductId;
    public final GoogleReplacementMode replacementMode;

    public j_2(Object intent, PurchasingData product, PresentedOfferingContext presentedOfferingContext, String oldProductId, GoogleReplacementMode replacementMode) {
        this.intent = intent;
        this.product = product;
        this.presentedOfferingContext = presentedOfferingContext;
        this.oldProductId = oldProductId;
        this.replacementMode = replacementMode;
    }

    @Override
    public Object invoke() {
        return "Product change from " + oldProductId + " to " + product.getProductId() + " with replacement mode " + replacementMode
                + (presentedOfferingContext == null ? "" : ", offering " + presentedOfferingContext.offeringIdentifier);
    }
}
