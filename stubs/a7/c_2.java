// Stands in for the purchases SDK's error listener under its shrunk name: i() is onError.
package a7;

import com.revenuecat.purchases.PurchasesError;

public interface c_2 {
    void i(PurchasesError error);
}
