/*
 * Billing request carrying QueryParams; success and error routing stay those of BillingRequest,
 * unchanged.
 */
package billing;

import kotlin.jvm.functions.Function1;

public final class QueryPurchasesRequest extends BillingRequest {
    public QueryPurchasesRequest(QueryParams params, Function1 onSuccess, Function1 onError) {
        super(params, onSuccess, onError);
    }
}
