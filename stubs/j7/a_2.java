// Stands in for the purchases SDK's PurchaseCallback under its shrunk name: a is onCompleted, b is onError.
package j7;

import com.revenuecat.purchases.PurchasesError;

public interface a_2 {
    void a(Object transaction, Object customerInfo);

    void b(PurchasesError error, boolean userCancelled);
}
