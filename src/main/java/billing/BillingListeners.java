/*
 * Passes a billing result and its value on to the listener's onResult callback.
 */
package billing;

public final class BillingListeners {
    public static void deliver(BillingListener listener, com.android.billingclient.api.BillingResult result, Object value, Object extra, int mask) {
        listener.onResult.invoke(result, value);
    }
}
