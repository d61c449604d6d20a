package billing;

import callbacks.BillingOutcome;

public class BillingRequest {
    public final Object params;
    public final v9.l_2 onSuccess;
    public final v9.l_2 onError;

    public BillingRequest(Object params, v9.l_2 onSuccess, v9.l_2 onError) {
        this.params = params;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public static void complete(BillingRequest request, BillingOutcome outcome, Object value, Object onError, int mask) {
        if (outcome.responseCode == 0) {
            request.onSuccess.invoke(value);
        } else if ((mask & 8) == 0) {
            ((v9.l_2) onError).invoke(outcome);
        } else {
            request.onError.invoke(outcome);
        }
    }
}
