// Stands in for Play Billing's UnfetchedProduct.
package com.android.billingclient.api;

public class UnfetchedProduct {
    public final String productId;
    public final int statusCode;

    public UnfetchedProduct(String productId, int statusCode) {
        this.productId = productId;
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "UnfetchedProduct{productId='" + productId + "', statusCode=" + statusCode + '}';
    }
}
