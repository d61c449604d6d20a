// Stands in for Play services' ApiException: mStatus is its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status mStatus;

    public ApiException(Status status) {
        // A null statusMessage shows as "null" here; the library uses an empty string.
        super(status.statusCode + ": " + status.statusMessage);
        this.mStatus = status;
    }
}
