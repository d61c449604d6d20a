// Stands in for the purchases SDK's error callback under its shrunk name: i() is onError.
package t5;

import com.revenuecat.purchases.PurchasesError;

public interface d3_2 {
    void i(PurchasesError error);
}
