// Stands in for the purchases SDK's Play BillingWrapper: requests wait until the client connects; a lost connection is retried after a delay.
package googlebilling;

import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.PurchasesError;

import java.util.ArrayList;
import java.util.List;

import functions.ErrorCallback;

public class BillingWrapper {
    public billing.ConnectionListener stateListener;
    public long reconnectMilliseconds = 1000L;
    public boolean reconnectionScheduled;
    public diagnostics.DiagnosticsTracker diagnosticsTracker;
    public billing.BillingConnection billingClient;
    public final List<ErrorCallback> pendingRequests = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void failPendingRequests(PurchasesError error) {
        callPendingRequests(error);
    }

    public void executePendingRequests() {
        callPendingRequests(null);
    }

    private synchronized void callPendingRequests(PurchasesError error) {
        List<ErrorCallback> requests = new ArrayList<>(pendingRequests);
        pendingRequests.clear();
        for (ErrorCallback request : requests) {
            request.call(error);
        }
    }

    public void startConnectionDelayed(long delayMilliseconds) {
        // After the delay this only clears reconnectionScheduled and never reconnects, while the
        // SDK's BillingWrapper starts a new connection there.
        mainHandler.postDelayed(() -> reconnectionScheduled = false, delayMilliseconds);
    }

    @Override
    public String toString() {
        return "BillingWrapper(" + billingClient + ")";
    }
}
