// Stands in for the purchases SDK's callback adapter under its shrunk name: b is onSuccess, c is onError.
package t5;

import com.revenuecat.purchases.PurchasesError;

public final class p0 {
    public final v9.l_2 b;
    public final v9.l_2 c;

    public p0(v9.l_2 onSuccess, v9.l_2 onError, int kind) {
        this.b = onSuccess;
        this.c = onError;
    }

    public void a(Object value) {
        b.i(value);
    }

    public void d(PurchasesError error) {
        c.i(error);
    }
}
