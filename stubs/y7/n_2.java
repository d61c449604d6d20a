// Stands in for the purchases SDK's Result.Error under its shrunk name.
package y7;

import com.revenuecat.purchases.PurchasesError;

public final class n_2 extends p {
    public final PurchasesError a;

    public n_2(PurchasesError error) {
        this.a = error;
    }
}
