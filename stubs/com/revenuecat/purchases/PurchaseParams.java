// Stands in for the purchases SDK's PurchaseParams.
package com.revenuecat.purchases;

import android.app.Activity;
import com.revenuecat.purchases.models.GoogleReplacementMode;
import com.revenuecat.purchases.models.PurchasingData;

public final class PurchaseParams {
    public final Boolean isPersonalizedPrice;
    public final String oldProductId;
    public final GoogleReplacementMode googleReplacementMode;
    public final PurchasingData purchasingData;
    public final Activity activity;
    public final PresentedOfferingContext presentedOfferingContext;

    /**
     * The purchases SDK's PurchaseParams is made from its Builder; this stub takes the values
     * directly.
     */
    public PurchaseParams(Activity activity, PurchasingData product, PresentedOfferingContext presentedOfferingContext, Boolean isPersonalizedPrice, String oldProductId, GoogleReplacementMode replacementMode) {
        this.activity = activity;
        this.purchasingData = product;
        this.presentedOfferingContext = presentedOfferingContext;
        this.isPersonalizedPrice = isPersonalizedPrice;
        this.oldProductId = oldProductId;
        this.googleReplacementMode = replacementMode;
    }
}
