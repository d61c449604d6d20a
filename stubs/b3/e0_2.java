// Stands in for Play Billing's timeout answer under its shrunk name: the listener gets SERVICE_TIMEOUT.
package b3;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

public final class e0_2 implements Runnable {
    public final BillingClientImpl a;
    public final billing.BillingCallbacks b;

    public e0_2(BillingClientImpl client, int kind, billing.BillingCallbacks listener) {
        this.a = client;
        this.b = listener;
    }

    @Override
    public void run() {
        BillingResult timeout = new BillingResult(-3, "Timeout");
        a.J(24, 13, timeout);
        b.onBillingConfigResponse(timeout, null);
    }
}
