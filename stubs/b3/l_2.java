// Stands in for kotlinx.coroutines.internal.Symbol under a shrunk name, merged with Play Billing's purchase-query params (a the product type).
package b3;

public final class l_2 {
    public final String a;

    public l_2(String symbol) {
        this.a = symbol;
    }
}
