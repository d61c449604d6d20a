// Stands in for the purchases SDK's PurchaseParams.
package com.revenuecat.purchases;

import android.app.Activity;

public final class PurchaseParams {
    public final Boolean isPersonalizedPrice;
    public final String oldProductId;
    public final k7.i0_2 googleReplacementMode;
    public final k7.e0_2 purchasingData;
    public final Activity activity;
    public final PresentedOfferingContext presentedOfferingContext;

    public PurchaseParams(Activity activity, k7.e0_2 product, PresentedOfferingContext presentedOfferingContext, Boolean isPersonalizedPrice, String oldProductId, k7.i0_2 replacementMode) {
        this.activity = activity;
        this.purchasingData = product;
        this.presentedOfferingContext = presentedOfferingContext;
        this.isPersonalizedPrice = isPersonalizedPrice;
        this.oldProductId = oldProductId;
        this.googleReplacementMode = replacementMode;
    }
}
