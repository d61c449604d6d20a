// Stands in for Play Billing's billing-config task under its shrunk name: the config is the device's country.
package b3;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingResult;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class f0_2 implements Callable<Object> {
    public final BillingClientImpl a;
    public final billing.BillingCallbacks b;

    public f0_2(BillingClientImpl client, billing.BillingCallbacks listener) {
        this.a = client;
        this.b = listener;
    }

    @Override
    public Object call() {
        // Reports the device locale's country instead of asking Play for the account's billing
        // country.
        b.onBillingConfigResponse(new BillingResult(0, ""), new BillingConfig(Locale.getDefault().getCountry()));
        return null;
    }
}
