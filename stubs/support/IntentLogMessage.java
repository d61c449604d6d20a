// Stands in for the purchases SDK's merged log-message lambdas that need no value: kind 9 says a reconnect is already scheduled.
package support;

public final class IntentLogMessage {
    private final int kind;

    public IntentLogMessage(purchases.OfferingsSource source, int kind) {
        this.kind = kind;
    }

    public Object message() {
        return kind == 9 ? "BillingClient connection retry already scheduled." : "";
    }
}
