// Stands in for the Amazon Appstore SDK's UserDataResponse.
package com.amazon.device.iap.model;

public final class UserDataResponse {
    private final String requestId;
    private final RequestStatus requestStatus;
    private final UserData userData;

    public UserDataResponse(String requestId, RequestStatus requestStatus, UserData userData) {
        this.requestId = requestId;
        this.requestStatus = requestStatus;
        this.userData = userData;
    }

    /**
     * A String here; Amazon's SDK returns a RequestId object.
     */
    public String getRequestId() {
        return requestId;
    }

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public UserData getUserData() {
        return userData;
    }
}
