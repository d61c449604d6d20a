/*
 * Base billing request that holds params and both callbacks; complete routes an outcome to exactly
 * one callback.
 */
package billing;

import callbacks.BillingOutcome;
import kotlin.jvm.functions.Function1;

public class BillingRequest {
    public final Object params;
    public final Function1 onSuccess;
    public final Function1 onError;

    public BillingRequest(Object params, Function1 onSuccess, Function1 onError) {
        this.params = params;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public static void complete(BillingRequest request, BillingOutcome outcome, Object value, Object onError, int mask) {
        // Only response code 0 reaches onSuccess. Otherwise the 8 bit of mask decides: when it is
        // set, as in 12, the request's own onError runs; when it is clear, as in 4, the onError
        // argument is cast to Function1 and called.
        if (outcome.responseCode == 0) {
            request.onSuccess.invoke(value);
        } else if ((mask & 8) == 0) {
            ((Function1) onError).invoke(outcome);
        } else {
            request.onError.invoke(outcome);
        }
    }
}
