/*
 * Combines the Appstore PurchasingListener with a handleConnection callback. It gives the
 * product-data, user-data and purchase callbacks defaults that ignore their responses, so
 * implementers write handleConnection and any PurchasingListener method not defaulted here.
 */
package purchase.listeners;

import amazonstore.BillingClient;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.UserDataResponse;

import app.tasks.BillingCallback;

public interface ConnectionListener extends PurchasingListener {
    // The Appstore callbacks below are not handled here; each only null-checks its response.
    @Override
    default void onProductDataResponse(ProductDataResponse response) {
        response.getClass();
    }

    @Override
    default void onUserDataResponse(UserDataResponse response) {
        response.getClass();
    }

    @Override
    default void onPurchaseResponse(PurchaseResponse response) {
        response.getClass();
    }

    /**
     * Abstract, so each implementer must supply it together with every PurchasingListener method
     * left without a default above.
     */
    void handleConnection(BillingClient client, BillingCallback callback);
}
