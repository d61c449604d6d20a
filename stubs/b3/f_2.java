// Stands in for Play Billing's BillingConfigResponseListener.
package b3;

import com.android.billingclient.api.BillingResult;

public interface f_2 {
    void b(BillingResult billingResult, e_2 billingConfig);
}
