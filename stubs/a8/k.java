// Stands in for the purchases SDK's log-text lambda for an error under its shrunk name: invoke() gives the line.
package a8;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.revenuecat.purchases.PurchasesError;

public final class k extends Lambda implements Function0 {
    public final purchases.LogIntent a;
    public final PurchasesError c;

    public k(purchases.LogIntent intent, PurchasesError error, int kind) {
        super(0);
        this.a = intent;
        this.c = error;
    }

    @Override
    public Object invoke() {
        return String.join("", a.logTags()) + ' ' + c;
    }
}
