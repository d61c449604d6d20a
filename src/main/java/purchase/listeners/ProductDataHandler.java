/*
 * Sends each product request through PurchasingService and keeps its two callbacks under the
 * returned request ID until the response with that ID arrives. That response then triggers one of
 * the two callbacks and drops the entry.
 */
package purchase.listeners;

import amazonstore.ProductSet;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.RequestStatus;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// Asks the Appstore for product data and answers the callbacks of each request once.
public final class ProductDataHandler implements PurchaseResultListener {
    /**
     * Index 0 holds the success callback and index 1 the error callback.
     */
    private final Map<String, ProductSet[]> requests = new HashMap<>();

    @Override
    public void dispatchProducts(Set items, String requestId, ProductSet orderedSubs, ProductSet orderedInApp) {
        requests.put(PurchasingService.getProductData(items), new ProductSet[]{orderedSubs, orderedInApp});
    }

    @Override
    public void onProductDataResponse(ProductDataResponse response) {
        // Because the entry is removed first, a repeated or unknown request ID does nothing.
        ProductSet[] callbacks = requests.remove(response.getRequestId());
        if (callbacks == null) {
            return;
        }
        if (response.getRequestStatus() == RequestStatus.SUCCESSFUL) {
            callbacks[0].invoke(response.getProductData());
        } else {
            // Any status other than SUCCESSFUL becomes a StoreProblemError whose message names the
            // status.
            callbacks[1].invoke(new PurchasesError(PurchasesErrorCode.StoreProblemError, "Failed to get product data: " + response.getRequestStatus()));
        }
    }
}
