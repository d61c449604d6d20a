// Stands in for the purchases SDK's purchase callback adapter under its shrunk name.
package t5;

import com.revenuecat.purchases.PurchasesError;

public final class q0_2 implements j7.a_2 {
    public final g7.e_2 onSuccess;
    public final g7.e_2 onError;

    public q0_2(g7.e_2 onSuccess, g7.e_2 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void a(Object transaction, Object customerInfo) {
        onSuccess.f(transaction, customerInfo);
    }

    @Override
    public void b(PurchasesError error, boolean userCancelled) {
        onError.f(error, userCancelled);
    }
}
