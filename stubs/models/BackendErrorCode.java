// Stands in for the purchases SDK's PurchasesErrorCode.
package models;

public enum BackendErrorCode {
    UnexpectedBackendResponseError,
    NetworkError,
    UnknownBackendError
}
