// Stands in for Play Billing's product-type params (h) under a shrunk name.
package a;

public final class a_2 {
    public static b3.l_2 h(String productType) {
        return "subs".equals(productType) || "inapp".equals(productType) ? new b3.l_2(productType) : null;
    }
}
