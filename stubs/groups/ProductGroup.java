// Stands in for kotlin.Pair (identifier to products) under a readable name.
package groups;

import java.util.List;
import kotlin.Pair;

public final class ProductGroup {
    public final Pair pair;

    public ProductGroup(String identifier, List products) {
        this.pair = new Pair(identifier, products);
    }
}
