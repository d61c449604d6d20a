// Stands in for the purchases SDK's DiagnosticsEntryName, the names of diagnostics events.
package com.revenuecat.purchases.common.diagnostics;

public enum DiagnosticsEntryName {
    /**
     * The only name here; the SDK's enum names many more diagnostics events.
     */
    GOOGLE_QUERY_PRODUCT_DETAILS_REQUEST
}
