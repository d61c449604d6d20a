/*
 * Groups a product's info with its base plan IDs. The list is stored as passed, and productInfo
 * returns the info field itself.
 */
package billing2;

import java.util.List;

public final class ProductRegistry {
    public final ProductInfo info;
    public final List<String> basePlans;

    public ProductRegistry(ProductInfo info, List<String> basePlans) {
        this.info = info;
        this.basePlans = basePlans;
    }

    public ProductInfo productInfo() {
        return info;
    }
}
