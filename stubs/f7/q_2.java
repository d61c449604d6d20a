// Stands in for the purchases SDK's purchase-history query params under a shrunk name: a the date provider, c the product type.
package f7;

public final class q_2 {
    public final Object a;
    public final String c;

    public q_2(Object dateProvider, String productType) {
        this.a = dateProvider;
        this.c = productType;
    }
}
