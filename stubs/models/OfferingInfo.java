// Stands in for the purchases SDK's Offering under a readable name.
package models;

public final class OfferingInfo {
    public final String identifier;

    public OfferingInfo(String identifier) {
        this.identifier = identifier;
    }
}
