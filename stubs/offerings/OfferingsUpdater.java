// Stands in for the purchases SDK's offerings response holder under a readable name.
package offerings;

public final class OfferingsUpdater {
    public final models.OfferingsInfo offerings;

    public OfferingsUpdater(models.OfferingsInfo offerings) {
        this.offerings = offerings;
    }
}
