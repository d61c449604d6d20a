/*
 * Billing request whose params are always an AcknowledgeParams; its routing stays that of
 * BillingRequest.
 */
package billing;

import kotlin.jvm.functions.Function1;

public final class PurchaseActionRequest extends BillingRequest {
    public PurchaseActionRequest(AcknowledgeParams params, Function1 onSuccess, Function1 onError) {
        super(params, onSuccess, onError);
    }
}
