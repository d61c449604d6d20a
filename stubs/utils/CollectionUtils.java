// Stands in for a keys helper of the purchases SDK under a readable name.
package utils;

public final class CollectionUtils {
    public static Iterable keys(models.OfferingsInfo offerings) {
        return offerings.keySet();
    }
}
