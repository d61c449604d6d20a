// Stands in for the purchases SDK's PurchaseParams under its shrunk name.
package t5;

import android.app.Activity;

public final class z1_2 {
    public final Boolean b;
    public final String c;
    public final k7.i0_2 d;
    public final k7.e0_2 e;
    public final Activity f;
    public final w1_2 g;

    public z1_2(Activity activity, k7.e0_2 product, w1_2 presentedOfferingContext, Boolean isPersonalizedPrice, String oldProductId, k7.i0_2 replacementMode) {
        this.f = activity;
        this.e = product;
        this.g = presentedOfferingContext;
        this.b = isPersonalizedPrice;
        this.c = oldProductId;
        this.d = replacementMode;
    }
}
