// Stands in for Play Billing's ProductDetails under its shrunk name.
package b3;

public class t_2 {
    public final String a;
    public final String b;

    public t_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + a + "', productType='" + b + "'}";
    }
}
