// Stands in for the purchases SDK's PurchasesException: error is the PurchasesError it carries.
package com.revenuecat.purchases;

public class PurchasesException extends Exception {
    public final PurchasesError error;

    public PurchasesException(Object unused, PurchasesError error) {
        super(error.code.description);
        this.error = error;
    }
}
