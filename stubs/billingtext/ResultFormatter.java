// Stands in for the purchases SDK's BillingResult.toHumanReadableDescription.
package billingtext;

public final class ResultFormatter {
    public static String describe(billing.BillingOutcome result) {
        return "DebugMessage: " + result.debugMessage + ". ErrorCode: " + result.responseCode + ".";
    }
}
