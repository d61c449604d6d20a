// Stands in for the purchases SDK's product-change log message under its shrunk name.
package i7;

import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0 {
    public final Object intent;
    public final k7.e0_2 product;
    public final t5.w1_2 presentedOfferingContext;
    public final String oldProductId;
    public final k7.i0_2 replacementMode;

    public j_2(Object intent, k7.e0_2 product, t5.w1_2 presentedOfferingContext, String oldProductId, k7.i0_2 replacementMode) {
        this.intent = intent;
        this.product = product;
        this.presentedOfferingContext = presentedOfferingContext;
        this.oldProductId = oldProductId;
        this.replacementMode = replacementMode;
    }

    @Override
    public Object invoke() {
        return "Product change from " + oldProductId + " to " + product.a() + " with replacement mode " + replacementMode
                + (presentedOfferingContext == null ? "" : ", offering " + presentedOfferingContext.a);
    }
}
