package billing;

public class BillingListener {
    public final v9.p onResult;
    public final DiagnosticsHolder tracking;

    public BillingListener(v9.p onResult, DiagnosticsHolder tracking) {
        this.onResult = onResult;
        this.tracking = tracking;
    }
}
