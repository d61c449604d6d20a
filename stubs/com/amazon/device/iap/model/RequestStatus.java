// Stands in for the Amazon Appstore SDK's request status of a response.
package com.amazon.device.iap.model;

/**
 * The SDK nests a status enum in each response type; its purchase one also has INVALID_SKU and
 * ALREADY_PURCHASED.
 */
public enum RequestStatus {
    SUCCESSFUL,
    FAILED,
    NOT_SUPPORTED
}
