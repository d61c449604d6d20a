// Stands in for the purchases SDK's CustomerInfo: rawData is the subscriber JSON it was built from; the other fields follow the full constructor.
package com.revenuecat.purchases;

import java.util.Date;
import java.util.Map;

public class CustomerInfo {
    public final org.json.JSONObject rawData;
    public EntitlementInfos entitlements;
    public Map expirationDates;
    public Map purchaseDates;
    public Date requestDate;
    public Date firstSeen;
    public String originalAppUserId;
    public String managementUrl;
    public Date originalPurchaseDate;

    public CustomerInfo(org.json.JSONObject subscriber) {
        this.rawData = subscriber;
    }

    /**
     * This stub drops schemaVersion, subscriptions, loadedFromCache and
     * nonSubscriptionTransactions, which the purchases SDK's CustomerInfo keeps.
     */
    public CustomerInfo(EntitlementInfos entitlements, Map expirationDates, Map purchaseDates, Date requestDate, int schemaVersion,
            Date firstSeen, String originalAppUserId, String managementUrl, Date originalPurchaseDate,
            org.json.JSONObject rawData, Object subscriptions, boolean loadedFromCache, Object nonSubscriptionTransactions) {
        this(rawData);
        this.entitlements = entitlements;
        this.expirationDates = expirationDates;
        this.purchaseDates = purchaseDates;
        this.requestDate = requestDate;
        this.firstSeen = firstSeen;
        this.originalAppUserId = originalAppUserId;
        this.managementUrl = managementUrl;
        this.originalPurchaseDate = originalPurchaseDate;
    }
}
