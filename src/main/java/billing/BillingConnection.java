package billing;

// The Play billing client on a device without Play Billing: no feature is supported.
public class BillingConnection {
    public BillingOutcome checkFeature(String feature) {
        return new BillingOutcome(-2, "Feature " + feature + " is not supported");
    }
}
