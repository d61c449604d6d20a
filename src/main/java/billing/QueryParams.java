/*
 * Immutable holder of the product type that a purchases query names.
 */
package billing;

public final class QueryParams {
    public final String productType;

    public QueryParams(String productType) {
        this.productType = productType;
    }
}
