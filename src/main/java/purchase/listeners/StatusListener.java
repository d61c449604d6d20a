/*
 * Extends the Appstore PurchasingListener with a status-change callback. Product-data,
 * purchase-updates and purchase responses get defaults that ignore them, leaving onStatusChanged
 * and the user-data callback to implementers.
 */
package purchase.listeners;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;

import state.Listener;

public interface StatusListener extends PurchasingListener {
    // The Appstore callbacks below are not handled here; each only null-checks its response.
    @Override
    default void onProductDataResponse(ProductDataResponse response) {
        response.getClass();
    }

    @Override
    default void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
        response.getClass();
    }

    /**
     * Declared among the defaults but abstract, so every implementer must write it, receiving the
     * old value first and the new one second.
     */
    void onStatusChanged(Listener oldStatus, Listener newStatus);

    @Override
    default void onPurchaseResponse(PurchaseResponse response) {
        response.getClass();
    }
}
