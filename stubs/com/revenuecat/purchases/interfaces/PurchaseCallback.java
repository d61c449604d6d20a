// Stands in for the purchases SDK's PurchaseCallback.
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.PurchasesError;

public interface PurchaseCallback {
    void onCompleted(Object transaction, Object customerInfo);

    void onError(PurchasesError error, boolean userCancelled);
}
