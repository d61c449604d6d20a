// Stands in for the purchases SDK's PurchasesError.
package models;

public final class BackendError {
    public final BackendErrorCode code;
    public final String message;

    public BackendError(BackendErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }
}
