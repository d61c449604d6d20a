// Stands in for Play Billing's UnfetchedProduct under its shrunk name.
package b3;

public class y_2 {
    public final String a;
    public final int b;

    public y_2(String productId, int statusCode) {
        this.a = productId;
        this.b = statusCode;
    }

    @Override
    public String toString() {
        return "UnfetchedProduct{productId='" + a + "', statusCode=" + b + '}';
    }
}
