package billing;

public final class PurchaseActionRequest extends BillingRequest {
    public PurchaseActionRequest(AcknowledgeParams params, v9.l_2 onSuccess, v9.l_2 onError) {
        super(params, onSuccess, onError);
    }
}
