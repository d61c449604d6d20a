// Stands in for the purchases SDK's Play Billing query use cases under a shrunk name: h its params; a() runs the query lambda of its kind on the client.
package f7;

public final class p extends e_2 {
    public final Object h;
    public final com.android.billingclient.api.BillingClientImpl client;
    public final int kind;

    public p(Object params, com.android.billingclient.api.BillingClientImpl client, int kind, v9.l_2 onReceive, v9.l_2 onError) {
        super(onReceive, onError);
        this.h = params;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void a() {
        new app.coroutine.CaseDispatchLambda(kind, this).i(client);
    }
}
