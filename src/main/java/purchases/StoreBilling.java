package purchases;

import android.app.Activity;

import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.models.GoogleReplacementMode;
import com.revenuecat.purchases.models.PurchasingData;

import java.util.Set;

import v9.l_2;

// A store's billing: the listener told when it connects, its storefront country (m), a product's purchase in the
// user's history (k), its products and the purchase flow.
public abstract class StoreBilling {
    public billing.ConnectionListener connectionListener;

    public abstract void m(l_2 onSuccess, l_2 onError);

    public abstract void k(String appUserId, ProductType productType, String productId, l_2 onFound, l_2 onError);

    public abstract void queryProducts(Set<ProductType> productTypes, Set<String> productIds, l_2 onReceived, l_2 onError);

    public abstract void purchase(Activity activity, String appUserId, PurchasingData product, Object oldPurchase, GoogleReplacementMode replacementMode,
                                  l_2 onPurchased, l_2 onError);
}
