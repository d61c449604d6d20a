// Stands in for the purchases SDK's error callback under its shrunk name.
package d7;

import com.revenuecat.purchases.PurchasesError;

public interface n_2 {
    void i(PurchasesError error);
}
