/*
 * Error callback for acknowledging a purchase: it rebuilds the outcome with an explanatory message
 * and passes it to the request's onError.
 */
package billing;

import callbacks.BillingOutcome;
import kotlin.jvm.functions.Function1;

public final class AcknowledgeCallback implements Function1 {
    public final PurchaseActionRequest request;
    public final int kind;

    public AcknowledgeCallback(PurchaseActionRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object outcome) {
        // The response code is kept and only the message gains the prefix; an argument that is not
        // a callbacks.BillingOutcome fails the cast.
        return request.onError.invoke(new BillingOutcome(((BillingOutcome) outcome).responseCode, "Failed to acknowledge purchase: " + ((BillingOutcome) outcome).debugMessage));
    }
}
