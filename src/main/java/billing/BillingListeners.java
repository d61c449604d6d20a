package billing;

public final class BillingListeners {
    public static void deliver(BillingListener listener, b3.k result, Object value, Object extra, int mask) {
        listener.onResult.invoke(result, value);
    }
}
