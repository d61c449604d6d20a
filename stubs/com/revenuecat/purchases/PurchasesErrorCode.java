// Stands in for the purchases SDK's PurchasesErrorCode.
package com.revenuecat.purchases;

/**
 * Only these ten codes exist; the SDK's enum has more, such as ProductAlreadyPurchasedError.
 */
public enum PurchasesErrorCode {
    UnknownError("Unknown error."),
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    PurchaseInvalidError("One or more of the arguments provided are invalid."),
    ProductNotAvailableForPurchaseError("The product is not available for purchase."),
    InvalidReceiptError("The receipt is not valid."),
    OperationAlreadyInProgressError("The operation is already in progress."),
    ConfigurationError("There is an issue with your configuration."),
    NetworkError("Error performing request.");

    public final String description;

    PurchasesErrorCode(String description) {
        this.description = description;
    }
}
