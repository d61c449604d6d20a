// Stands in for the purchases SDK's Play Billing query use cases under a shrunk name: h its params; a() runs the query lambda of its kind on the client.
package f7;

import kotlin.jvm.functions.Function1;

public final class p extends e_2 {
    public final Object h;
    public final com.android.billingclient.api.BillingClientImpl client;
    public final int kind;

    public p(Object params, com.android.billingclient.api.BillingClientImpl client, int kind, Function1 onReceive, Function1 onError) {
        super(onReceive, onError);
        this.h = params;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void a() {
        new app.coroutine.CaseDispatchLambda(kind, this).invoke(client);
    }
}
