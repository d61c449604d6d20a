// Stands in for the purchases SDK's CustomerInfo under its shrunk name: a is the subscriber JSON it was built from; the other fields follow the full constructor.
package t5;

import java.util.Date;
import java.util.Map;

public class r_2 {
    public final org.json.JSONObject a;
    public g0_2 entitlements;
    public Map expirationDates;
    public Map purchaseDates;
    public Date requestDate;
    public Date firstSeen;
    public String originalAppUserId;
    public String managementUrl;
    public Date originalPurchaseDate;

    public r_2(org.json.JSONObject subscriber) {
        this.a = subscriber;
    }

    public r_2(g0_2 entitlements, Map expirationDates, Map purchaseDates, Date requestDate, int schemaVersion,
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
