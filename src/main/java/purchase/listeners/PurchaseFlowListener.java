/*
 * Adds a purchase-flow entry point to the Appstore PurchasingListener. The product-data,
 * purchase-updates and user-data callbacks get defaults that ignore their responses, leaving
 * launchPurchaseFlow and the purchase-response callback to implementers.
 */
package purchase.listeners;

import android.app.Activity;
import android.os.Handler;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.UserDataResponse;

import billing2.ProductRegistry;

import app.coroutine.CaseDispatchLambda;

import requests.PurchaseRequest;

public interface PurchaseFlowListener extends PurchasingListener {
    // The Appstore callbacks below are not handled here; each only null-checks its response.
    @Override
    default void onProductDataResponse(ProductDataResponse response) {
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
     * Takes a Handler and an Activity along with the identifier, registry, request and listener;
     * being abstract, it adds no null checks or call order of its own.
     */
    void launchPurchaseFlow(Handler handler, Activity activity, String identifier, ProductRegistry reg, PurchaseRequest callback, CaseDispatchLambda listener);
}
