/*
 * Requests purchase updates and keeps the client and callback under the returned request id. The
 * matching PurchaseUpdatesResponse removes the entry: SUCCESSFUL hands the receipts and user data
 * to the BillingClient, any other status gives the BillingCallback a StoreProblemError naming the
 * status, and unknown ids are ignored.
 */
package purchase.listeners;

import amazonstore.BillingClient;

import app.tasks.BillingCallback;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.RequestStatus;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;

import java.util.HashMap;
import java.util.Map;

// Queries the Appstore for the user's receipts and answers the callbacks of each request once.
public final class PurchaseUpdatesHandler implements ConnectionListener {
    private final Map<String, Object[]> requests = new HashMap<>();

    @Override
    public void handleConnection(BillingClient client, BillingCallback callback) {
        // Passing true as the reset flag asks for the full receipt history rather than only
        // changes since the last call.
        requests.put(PurchasingService.getPurchaseUpdates(true), new Object[]{client, callback});
    }

    @Override
    public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
        // Removing the entry answers each id at most once; a second response for it returns here.
        Object[] callbacks = requests.remove(response.getRequestId());
        if (callbacks == null) {
            return;
        }
        if (response.getRequestStatus() == RequestStatus.SUCCESSFUL) {
            ((BillingClient) callbacks[0]).invoke(response.getReceipts(), response.getUserData());
        } else {
            ((BillingCallback) callbacks[1]).invoke(new PurchasesError(PurchasesErrorCode.StoreProblemError, "Failed to get purchase updates: " + response.getRequestStatus()));
        }
    }
}
