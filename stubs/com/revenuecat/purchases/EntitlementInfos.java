// Stands in for the purchases SDK's EntitlementInfos: all the entitlements and their verification.
package com.revenuecat.purchases;

import java.util.Map;

public final class EntitlementInfos {
    public final Map all;
    public final VerificationResult verification;

    public EntitlementInfos(Map all, VerificationResult verification) {
        this.all = all;
        this.verification = verification;
    }
}
