// Stands in for the purchases SDK's purchase callback adapter under its shrunk name.
package t5;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;

public final class q0_2 implements PurchaseCallback {
    public final g7.e_2 onSuccess;
    public final g7.e_2 onError;

    public q0_2(g7.e_2 onSuccess, g7.e_2 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onCompleted(Object transaction, Object customerInfo) {
        onSuccess.invoke(transaction, customerInfo);
    }

    @Override
    public void onError(PurchasesError error, boolean userCancelled) {
        onError.invoke(error, userCancelled);
    }
}
