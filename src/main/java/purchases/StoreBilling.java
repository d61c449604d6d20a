/*
 * An abstract base that a store's billing extends. Each operation returns nothing and hands its
 * outcome to the success and error Function1 passed in.
 */
package purchases;

import android.app.Activity;

import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.models.GoogleReplacementMode;
import com.revenuecat.purchases.models.PurchasingData;

import java.util.Set;

import kotlin.jvm.functions.Function1;

// A store's billing: the listener told when it connects, its storefront country (m), a product's purchase in the
// user's history (k), its products and the purchase flow.
public abstract class StoreBilling {
    /**
     * Public and mutable, so it is set from outside.
     */
    public billing.ConnectionListener connectionListener;

    public abstract void m(Function1 onSuccess, Function1 onError);

    public abstract void k(String appUserId, ProductType productType, String productId, Function1 onFound, Function1 onError);

    /**
     * Both sets narrow the query: the product types to look in and the ids to fetch.
     */
    public abstract void queryProducts(Set<ProductType> productTypes, Set<String> productIds, Function1 onReceived, Function1 onError);

    public abstract void purchase(Activity activity, String appUserId, PurchasingData product, Object oldPurchase, GoogleReplacementMode replacementMode,
                                  Function1 onPurchased, Function1 onError);
}
