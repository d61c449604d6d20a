// Stands in for the Play billing client on a device without Play Billing: no feature is supported.
package billing;

public class BillingConnection {
    public BillingOutcome checkFeature(String feature) {
        return new BillingOutcome(-2, "Feature " + feature + " is not supported");
    }
}
