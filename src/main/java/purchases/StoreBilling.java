package purchases;

import android.app.Activity;

import java.util.Set;

import k7.e0_2;
import k7.i0_2;
import kotlin.jvm.functions.Function1;
import t5.y1_2;

// A store's billing: the listener told when it connects, its storefront country (m), a product's purchase in the
// user's history (k), its products and the purchase flow.
public abstract class StoreBilling {
    public billing.ConnectionListener connectionListener;

    public abstract void m(Function1 onSuccess, Function1 onError);

    public abstract void k(String appUserId, y1_2 productType, String productId, Function1 onFound, Function1 onError);

    public abstract void queryProducts(Set<y1_2> productTypes, Set<String> productIds, Function1 onReceived, Function1 onError);

    public abstract void purchase(Activity activity, String appUserId, e0_2 product, Object oldPurchase, i0_2 replacementMode,
                                  Function1 onPurchased, Function1 onError);
}
