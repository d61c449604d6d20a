// Stands in for the purchases SDK's PurchasingData under its shrunk name: a() is productId, b() productType.
package k7;

import com.revenuecat.purchases.ProductType;

public interface e0_2 {
    String a();

    ProductType b();
}
