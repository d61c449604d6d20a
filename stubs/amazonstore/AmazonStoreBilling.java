// Stands in for the purchases SDK's Amazon store billing: once connected it is the Appstore's listener and hands each answer to the program's listener for that kind of request.
package amazonstore;

import android.content.Context;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.UserDataResponse;

import purchase.listeners.ProductDataHandler;
import purchase.listeners.PurchaseFlowHandler;
import purchase.listeners.PurchaseUpdatesHandler;
import purchase.listeners.UserDataHandler;

public class AmazonStoreBilling implements PurchasingListener {
    public final Context context;
    public final Object purchasingServiceProvider = new DefaultPurchasingServiceProvider();
    public volatile boolean listenerRegistered;
    public billing.ConnectionListener connectionListener;
    public final UserDataHandler userData = new UserDataHandler();
    public final PurchaseUpdatesHandler purchaseUpdates = new PurchaseUpdatesHandler();
    public final ProductDataHandler productData = new ProductDataHandler();
    public final PurchaseFlowHandler purchaseFlow = new PurchaseFlowHandler();

    public AmazonStoreBilling(Context context) {
        this.context = context;
    }

    public boolean shouldConnect() {
        return !listenerRegistered;
    }

    public void afterConnected() {
    }

    @Override
    public void onProductDataResponse(ProductDataResponse response) {
        productData.onProductDataResponse(response);
    }

    @Override
    public void onUserDataResponse(UserDataResponse response) {
        userData.onUserDataResponse(response);
    }

    @Override
    public void onPurchaseResponse(PurchaseResponse response) {
        purchaseFlow.onPurchaseResponse(response);
    }

    @Override
    public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
        purchaseUpdates.onPurchaseUpdatesResponse(response);
    }
}
