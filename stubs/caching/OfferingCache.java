// Stands in for the purchases SDK's in-memory offering cache under a readable name.
package caching;

import java.util.LinkedHashMap;

import models.OfferingInfo;

public final class OfferingCache {
    public final LinkedHashMap<String, OfferingInfo> entries = new LinkedHashMap<>();

    public void remove(OfferingInfo offering) {
        entries.remove(offering.identifier);
    }
}
