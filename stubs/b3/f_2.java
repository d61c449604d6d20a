// Stands in for Play Billing's BillingConfigResponseListener.
package b3;

public interface f_2 {
    void b(k billingResult, e_2 billingConfig);
}
