/*
 * Pairs a two-argument result callback, which BillingListeners.deliver invokes, with a diagnostics
 * holder.
 */
package billing;

import kotlin.jvm.functions.Function2;

public class BillingListener {
    public final Function2 onResult;
    public final DiagnosticsHolder tracking;

    public BillingListener(Function2 onResult, DiagnosticsHolder tracking) {
        this.onResult = onResult;
        this.tracking = tracking;
    }
}
