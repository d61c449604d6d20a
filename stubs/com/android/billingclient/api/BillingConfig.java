// Stands in for Play Billing's BillingConfig: the country code of the user's store.
package com.android.billingclient.api;

public class BillingConfig {
    /**
     * Play Billing exposes the country only through getCountryCode().
     */
    public final String countryCode;

    public BillingConfig(String countryCode) {
        this.countryCode = countryCode;
    }
}
