// Stands in for the Amazon Appstore SDK's ProductDataResponse: products by SKU (a price string each here) and the SKUs it lacks.
package com.amazon.device.iap.model;

import java.util.Map;
import java.util.Set;

public final class ProductDataResponse {
    private final String requestId;
    private final RequestStatus requestStatus;
    private final Map<String, String> productData;
    private final Set<String> unavailableSkus;

    public ProductDataResponse(String requestId, RequestStatus requestStatus, Map<String, String> productData, Set<String> unavailableSkus) {
        this.requestId = requestId;
        this.requestStatus = requestStatus;
        this.productData = productData;
        this.unavailableSkus = unavailableSkus;
    }

    public String getRequestId() {
        return requestId;
    }

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public Map<String, String> getProductData() {
        return productData;
    }

    public Set<String> getUnavailableSkus() {
        return unavailableSkus;
    }
}
