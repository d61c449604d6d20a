// Stands in for Play Billing's QueryProductDetailsResult: the fetched product details and the unfetched products.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsResult {
    public final List<ProductDetails> productDetailsList;
    public final List<UnfetchedProduct> unfetchedProductList;

    public QueryProductDetailsResult(List<ProductDetails> productDetailsList, List<UnfetchedProduct> unfetchedProductList) {
        this.productDetailsList = productDetailsList;
        this.unfetchedProductList = unfetchedProductList;
    }
}
