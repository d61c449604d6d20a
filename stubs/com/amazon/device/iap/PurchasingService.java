// Stands in for the Amazon Appstore SDK's PurchasingService on a device without the Appstore: every request is answered NOT_SUPPORTED on the main thread to the registered listener, so nothing is ever bought.
package com.amazon.device.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.RequestStatus;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public final class PurchasingService {
    static PurchasingListener listener;

    public static void registerListener(Context context, PurchasingListener purchasingListener) {
        context.getClass();
        listener = purchasingListener;
    }

    public static String getUserData() {
        return answer(id -> listener.onUserDataResponse(new UserDataResponse(id, RequestStatus.NOT_SUPPORTED, null)));
    }

    /**
     * reset is ignored: the answer always has no receipts and hasMore false.
     */
    public static String getPurchaseUpdates(boolean reset) {
        return answer(id -> listener.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(id, RequestStatus.NOT_SUPPORTED, null, Collections.emptyList(), false)));
    }

    /**
     * Every requested SKU comes back as unavailable.
     */
    public static String getProductData(Set<String> skus) {
        return answer(id -> listener.onProductDataResponse(new ProductDataResponse(id, RequestStatus.NOT_SUPPORTED, Collections.emptyMap(), skus)));
    }

    public static String purchase(String sku) {
        return answer(id -> listener.onPurchaseResponse(new PurchaseResponse(id, RequestStatus.NOT_SUPPORTED, null, null)));
    }

    /**
     * Request ids are plain UUID strings here; the Appstore SDK returns a RequestId object.
     */
    private static String answer(Consumer<String> delivery) {
        if (listener == null) {
            throw new IllegalStateException("registerListener was not called");
        }
        String requestId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> delivery.accept(requestId));
        return requestId;
    }
}
