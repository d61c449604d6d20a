/*
 * Adds no state or behaviour to callbacks.BillingOutcome; its constructor just forwards both
 * fields.
 */
package billing;

// A Play Billing result: the response code and its debug message.
public final class BillingOutcome extends callbacks.BillingOutcome {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
