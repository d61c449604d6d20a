/*
 * Narrows the Appstore PurchasingListener to product results: purchase, purchase-updates and
 * user-data responses get defaults that ignore them, while dispatchProducts and the product-data
 * callback stay with implementers.
 */
package purchase.listeners;

import amazonstore.ProductSet;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.Set;

public interface PurchaseResultListener extends PurchasingListener {
    // The Appstore callbacks below are not handled here; each only null-checks its response.
    @Override
    default void onPurchaseResponse(PurchaseResponse response) {
        response.getClass();
    }

    @Override
    default void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
        response.getClass();
    }

    @Override
    default void onUserDataResponse(UserDataResponse response) {
        response.getClass();
    }

    /**
     * Takes a raw Set of items, the request id and two ProductSet arguments; the Set has no
     * element type, so implementers must cast what it holds.
     */
    void dispatchProducts(Set items, String requestId, ProductSet orderedSubs, ProductSet orderedInApp);
}
