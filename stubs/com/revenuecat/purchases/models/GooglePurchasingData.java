// Stands in for the purchases SDK's GooglePurchasingData; Subscription is its product id, base plan, billing period and add-ons.
package com.revenuecat.purchases.models;

import com.revenuecat.purchases.ProductType;
import java.util.List;

public interface GooglePurchasingData extends PurchasingData {
    final class Subscription implements GooglePurchasingData {
        public final String productId;
        public final String basePlanId;
        public final billing2.Period billingPeriod;
        public final List<GooglePurchasingData> addOns;

        public Subscription(String productId, String basePlanId, billing2.Period billingPeriod, List<GooglePurchasingData> addOns) {
            this.productId = productId;
            this.basePlanId = basePlanId;
            this.billingPeriod = billingPeriod;
            this.addOns = addOns;
        }

        @Override
        public String getProductId() {
            return productId;
        }

        @Override
        public ProductType getProductType() {
            return ProductType.SUBS;
        }
    }
}
