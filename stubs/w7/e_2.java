// Stands in for the purchases SDK's sync-result callback under its shrunk name: d() gets the error, whether it is final, and the items.
package w7;

import com.revenuecat.purchases.PurchasesError;

public interface e_2 {
    void d(PurchasesError error, Boolean finished, java.util.List items);
}
