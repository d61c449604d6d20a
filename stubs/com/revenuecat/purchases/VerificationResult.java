// Stands in for the purchases SDK's VerificationResult.
package com.revenuecat.purchases;

public enum VerificationResult {
    /**
     * The only value here; the SDK's VerificationResult also has VERIFIED and FAILED.
     */
    NOT_REQUESTED
}
