// Stands in for the purchases SDK's PurchasesError: its code and the underlying message.
package com.revenuecat.purchases;

public final class PurchasesError {
    public final PurchasesErrorCode code;
    public final String underlyingErrorMessage;

    public PurchasesError(PurchasesErrorCode code, String underlyingErrorMessage) {
        this.code = code;
        this.underlyingErrorMessage = underlyingErrorMessage;
    }

    @Override
    public String toString() {
        return "PurchasesError(code=" + code + ", underlyingErrorMessage=" + underlyingErrorMessage + ", message='" + code.description + "')";
    }
}
