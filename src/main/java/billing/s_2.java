package billing;

// Params of a purchases-by-type query: a the date provider, d the product type.
public final class s_2 {
    public final Object a;
    public final String d;

    public s_2(Object dateProvider, String productType) {
        this.a = dateProvider;
        this.d = productType;
    }
}
