package billing;

public final class QueryPurchasesRequest extends BillingRequest {
    public QueryPurchasesRequest(QueryParams params, v9.l_2 onSuccess, v9.l_2 onError) {
        super(params, onSuccess, onError);
    }
}
