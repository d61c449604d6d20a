/*
 * Forwards the billing result and purchases, together with the request, to f7.e_2.e, guarded by
 * the shared answered flag.
 */
package billing;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function2;

// Answers a purchase-history query: only the first answer reaches the request.
public final class PurchaseHistoryListener implements Function2 {
    public final AtomicBoolean answered;
    public final f7.p request;

    public PurchaseHistoryListener(AtomicBoolean answered, f7.p request, Date requestTime, int kind) {
        this.answered = answered;
        this.request = request;
    }

    @Override
    public Object invoke(Object result, Object purchases) {
        // getAndSet is atomic, so among racing calls exactly one sees false and forwards; every
        // call returns Unit.
        if (!answered.getAndSet(true)) {
            f7.e_2.e(request, (com.android.billingclient.api.BillingResult) result, purchases, null, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
