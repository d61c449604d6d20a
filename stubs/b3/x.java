// Stands in for Play Billing's QueryProductDetailsResult under its shrunk name: a fetched, b unfetched products.
package b3;

import java.util.List;

public class x {
    public final List<t_2> a;
    public final List<y_2> b;

    public x(List<t_2> productDetailsList, List<y_2> unfetchedProductList) {
        this.a = productDetailsList;
        this.b = unfetchedProductList;
    }
}
