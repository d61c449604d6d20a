// Stands in for the purchases SDK's PresentedOfferingContext: the identifier of the offering presented.
package com.revenuecat.purchases;

public final class PresentedOfferingContext {
    public final String offeringIdentifier;

    public PresentedOfferingContext(String offeringIdentifier) {
        this.offeringIdentifier = offeringIdentifier;
    }
}
