// Stands in for Play Billing's BillingConfig under its shrunk name.
package b3;

public class e_2 {
    public final String a;

    public e_2(String countryCode) {
        this.a = countryCode;
    }
}
