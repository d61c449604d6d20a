// Stands in for the purchases SDK's merged log-message lambdas about the billing wrapper: kind 1 the finished setup, kind 2 the retry.
package googlebilling;

public final class WrapperLogMessage {
    private final BillingWrapper wrapper;
    private final int kind;

    public WrapperLogMessage(purchases.OfferingsSource source, BillingWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    public Object message() {
        if (kind == 1) {
            return "Billing Service Setup finished for " + wrapper.billingClient + ".";
        }
        return "Retrying BillingClient connection after backoff of " + wrapper.reconnectMilliseconds + " milliseconds.";
    }
}
