// Stands in for the purchases SDK's PurchasingData: its product id and product type.
package com.revenuecat.purchases.models;

import com.revenuecat.purchases.ProductType;



public interface PurchasingData {
    String getProductId();

    ProductType getProductType();
}
