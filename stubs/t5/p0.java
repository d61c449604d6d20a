// Stands in for the purchases SDK's callback adapter under its shrunk name: b is onSuccess, c is onError.
package t5;

import kotlin.jvm.functions.Function1;

import com.revenuecat.purchases.PurchasesError;

public final class p0 {
    public final Function1 b;
    public final Function1 c;

    public p0(Function1 onSuccess, Function1 onError, int kind) {
        this.b = onSuccess;
        this.c = onError;
    }

    public void a(Object value) {
        b.invoke(value);
    }

    public void d(PurchasesError error) {
        c.invoke(error);
    }
}
