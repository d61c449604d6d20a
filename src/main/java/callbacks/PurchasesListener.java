/*
 * Receives a billing outcome together with the untyped list of purchases.
 */
package callbacks;

import java.util.List;

public interface PurchasesListener {
    void publishPurchases(BillingOutcome outcome, List purchases);
}
