/*
 * Holds the diagnostics tracker that a BillingListener reaches through its tracking field.
 */
package billing;

import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;

public class DiagnosticsHolder {
    public final DiagnosticsTracker diagnostics;

    public DiagnosticsHolder(DiagnosticsTracker diagnostics) {
        this.diagnostics = diagnostics;
    }
}
