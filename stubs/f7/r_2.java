// Stands in for the purchases SDK's purchases-by-type listener under a shrunk name: the first answer goes to the use case held by the callback.
package f7;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function2;

public final class r_2 implements Function2 {
    public final AtomicBoolean a;
    public final b8.b_2 e;

    public r_2(AtomicBoolean answered, p request, String productType, Date requestTime, b8.b_2 callback, int kind) {
        this.a = answered;
        this.e = callback;
    }

    @Override
    public Object invoke(Object result, Object purchases) {
        if (!a.getAndSet(true)) {
            e_2.e((e_2) e.b, (com.android.billingclient.api.BillingResult) result, purchases, null, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
