// Stands in for the purchases SDK's merged log-message lambdas about a billing result: kind 1 a setup error, kind 2 an unavailable billing service.
package googlebilling;

public final class ResultLogMessage {
    private final billing.BillingOutcome result;
    private final int kind;

    public ResultLogMessage(purchases.OfferingsSource source, billing.BillingOutcome result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    public Object message() {
        String description = billingtext.ResultFormatter.describe(result);
        if (kind == 1) {
            return "Billing Service Setup finished with error code: " + description;
        }
        return "Billing Service Setup finished but billing is not available: " + description;
    }
}
