// Stands in for the purchases SDK's offerings cache and its backing store under a readable name.
package offerings;

public final class OfferingsStore {
    public final caching.OfferingCache offeringCache;
    public final caching.CacheSource cacheSource;

    public OfferingsStore(caching.OfferingCache offeringCache, caching.CacheSource cacheSource) {
        this.offeringCache = offeringCache;
        this.cacheSource = cacheSource;
    }
}
