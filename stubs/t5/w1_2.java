// Stands in for the purchases SDK's PresentedOfferingContext under its shrunk name.
package t5;

public final class w1_2 {
    public final String a;

    public w1_2(String offeringIdentifier) {
        this.a = offeringIdentifier;
    }
}
