// Stands in for the purchases SDK's log-text lambda for an error under its shrunk name: b() gives the line.
package a8;

import com.revenuecat.purchases.PurchasesError;

public final class k extends w9.i_2 implements v9.a_2 {
    public final purchases.LogIntent a;
    public final PurchasesError c;

    public k(purchases.LogIntent intent, PurchasesError error, int kind) {
        super(0);
        this.a = intent;
        this.c = error;
    }

    @Override
    public Object b() {
        return String.join("", a.logTags()) + ' ' + c;
    }
}
