// Stands in for the purchases SDK's product-change log message under its shrunk name.
package i7;

import com.revenuecat.purchases.PresentedOfferingContext;

public final class j_2 implements v9.a_2 {
    public final Object intent;
    public final k7.e0_2 product;
    public final PresentedOfferingContext presentedOfferingContext;
    public final String oldProductId;
    public final k7.i0_2 replacementMode;

    public j_2(Object intent, k7.e0_2 product, PresentedOfferingContext presentedOfferingContext, String oldProductId, k7.i0_2 replacementMode) {
        this.intent = intent;
        this.product = product;
        this.presentedOfferingContext = presentedOfferingContext;
        this.oldProductId = oldProductId;
        this.replacementMode = replacementMode;
    }

    @Override
    public Object b() {
        return "Product change from " + oldProductId + " to " + product.a() + " with replacement mode " + replacementMode
                + (presentedOfferingContext == null ? "" : ", offering " + presentedOfferingContext.offeringIdentifier);
    }
}
