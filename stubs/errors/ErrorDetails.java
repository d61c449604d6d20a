// Stands in for a purchases SDK log message about a failed billing action under a readable name.
package errors;

public final class ErrorDetails {
    public final purchases.OfferingsSource source;
    public final Throwable error;
    public final int kind;

    public ErrorDetails(purchases.OfferingsSource source, Throwable error, int kind) {
        this.source = source;
        this.error = error;
        this.kind = kind;
    }

    public Object message() {
        return "Billing action failed: " + error.getMessage();
    }
}
