package billing;

import callbacks.BillingOutcome;

public final class AcknowledgeCallback implements v9.l_2 {
    public final PurchaseActionRequest request;
    public final int kind;

    public AcknowledgeCallback(PurchaseActionRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object i(Object outcome) {
        return request.onError.invoke(new BillingOutcome(((BillingOutcome) outcome).responseCode, "Failed to acknowledge purchase: " + ((BillingOutcome) outcome).debugMessage));
    }
}
