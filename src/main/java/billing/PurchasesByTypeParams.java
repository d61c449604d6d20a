/*
 * Immutable pair of a product type to query and a date provider kept as a plain Object.
 */
package billing;

// Params of a purchases-by-type query.
public final class PurchasesByTypeParams {
    public final Object dateProvider;
    public final String productType;

    public PurchasesByTypeParams(Object dateProvider, String productType) {
        this.dateProvider = dateProvider;
        this.productType = productType;
    }
}
