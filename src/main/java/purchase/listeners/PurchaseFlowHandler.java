/*
 * Posts a purchase to the handler and keeps the two callbacks under the request id that
 * PurchasingService.purchase returns. The matching PurchaseResponse removes that entry and calls
 * one callback: the PurchaseRequest with the receipt and user data on SUCCESSFUL, or the
 * CaseDispatchLambda with a StoreProblemError naming the status otherwise. A response whose id is
 * not in the map is dropped, so each request is answered at most once.
 */
package purchase.listeners;

import android.app.Activity;
import android.os.Handler;

import app.coroutine.CaseDispatchLambda;

import billing2.ProductRegistry;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.RequestStatus;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import requests.PurchaseRequest;

// Starts an Appstore purchase on the handler's thread and answers the callbacks of each request once.
public final class PurchaseFlowHandler implements PurchaseFlowListener {
    /**
     * Request id to {success callback, error callback}; a ConcurrentHashMap, so the put posted to
     * the handler and the remove in onPurchaseResponse need not run on one thread.
     */
    private final Map<String, Object[]> requests = new ConcurrentHashMap<>();

    @Override
    public void launchPurchaseFlow(Handler handler, Activity activity, String identifier, ProductRegistry reg, PurchaseRequest callback, CaseDispatchLambda listener) {
        // The SKU comes from reg.productInfo().identifier(), and the id purchase() returns becomes
        // the map key.
        handler.post(() -> requests.put(PurchasingService.purchase(reg.productInfo().identifier()), new Object[]{callback, listener}));
    }

    @Override
    public void onPurchaseResponse(PurchaseResponse response) {
        // remove rather than get, so a repeated response for the same id finds nothing and
        // returns.
        Object[] callbacks = requests.remove(response.getRequestId());
        if (callbacks == null) {
            return;
        }
        if (response.getRequestStatus() == RequestStatus.SUCCESSFUL) {
            ((PurchaseRequest) callbacks[0]).invoke(response.getReceipt(), response.getUserData());
        } else {
            ((CaseDispatchLambda) callbacks[1]).invoke(new PurchasesError(PurchasesErrorCode.StoreProblemError, "Failed to purchase: " + response.getRequestStatus()));
        }
    }
}
