// Stands in for the purchases SDK's GoogleReplacementMode.
package com.revenuecat.purchases.models;

public enum GoogleReplacementMode {
    /**
     * The only mode here; the SDK's enum also has WITHOUT_PRORATION, CHARGE_FULL_PRICE and others.
     */
    DEFERRED
}
