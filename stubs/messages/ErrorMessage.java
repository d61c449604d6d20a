// Stands in for a purchases SDK log message about a billing action already reported under a readable name.
package messages;

public final class ErrorMessage {
    public final purchases.OfferingsSource source;
    public final int kind;

    public ErrorMessage(purchases.OfferingsSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public Object message() {
        switch (kind) {
            case 20:
                return "Billing action finished after its result was already reported.";
            case 21:
                return "Billing action failed with an illegal argument after its result was already reported.";
            default:
                return "Billing action failed after its result was already reported.";
        }
    }
}
