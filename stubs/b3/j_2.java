// Stands in for Play Billing's BillingResult.Builder under its shrunk name: a is the response code, a() builds.
package b3;

public final class j_2 {
    public int a;
    public String b = "";

    public k a() {
        return new k(a, b);
    }
}
