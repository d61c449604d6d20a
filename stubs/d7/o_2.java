// Stands in for the purchases SDK's log-text lambda for a Play Billing answer that came after its request was done.
package d7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class o_2 extends Lambda implements Function0 {
    public final purchases.LogIntent a;
    public final com.android.billingclient.api.BillingResult b;
    public final int c;

    public o_2(purchases.LogIntent intent, com.android.billingclient.api.BillingResult result, int kind) {
        super(0);
        this.a = intent;
        this.b = result;
        this.c = kind;
    }

    @Override
    public Object invoke() {
        return String.join("", a.logTags()) + ' ' + (c == 3 ? "BillingConfig" : "ProductDetails")
                + " response came after its request was already answered: " + b;
    }
}
