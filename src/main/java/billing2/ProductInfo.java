/*
 * Immutable wrapper around a product identifier, read through identifier().
 */
package billing2;

public final class ProductInfo {
    private final String identifier;

    public ProductInfo(String identifier) {
        this.identifier = identifier;
    }

    public String identifier() {
        return identifier;
    }
}
