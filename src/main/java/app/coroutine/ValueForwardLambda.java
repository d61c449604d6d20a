/*
 * Turns callback results into resume calls on one sink. Cases 0, 3, 5 and 6 hand a value to
 * LogUtils.resume. Cases 1, 2 and 4, and every other index, wrap a PurchasesError in a
 * PurchasesException and pass it to LogUtils.resumeWithException. Each instance serves the single
 * case fixed at construction.
 */
package app.coroutine;

import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesException;

import purchases.LogUtils;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Forwards a callback value or error to the waiting continuation; caseIndex selects the behaviour.
public final class ValueForwardLambda extends Lambda implements Function1 {
    /**
     * Values outside 0 to 6 fall to the error branch, so p must then be a PurchasesError.
     */
    public final int caseIndex;
    public final ha.l_2 sink;

    public ValueForwardLambda(ha.l_2 sink, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object p) {
        switch (caseIndex) {
            case 0: {
                RetrieveBytesResponse response = (RetrieveBytesResponse) p;
                // The map is an unmodifiable view, so the receiver cannot change response.blockstoreDataMap,
                // but the view still reflects later changes made to it.
                Map dataMap = Collections.unmodifiableMap(response.blockstoreDataMap);
                LogUtils.resume(this.sink, dataMap);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                PurchasesError error = (PurchasesError) p;
                // getClass() throws NullPointerException on a null error, so the sink never
                // receives a wrapper around null.
                error.getClass();
                // PurchasesException gets null as its first argument and the error as its second;
                // cases 2, 4 and default build the same wrapper.
                PurchasesException result = new PurchasesException(null, error);
                LogUtils.resumeWithException(this.sink, result);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                PurchasesError error = (PurchasesError) p;
                error.getClass();
                PurchasesException result = new PurchasesException(null, error);
                LogUtils.resumeWithException(this.sink, result);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String token = (String) p;
                token.getClass();
                LogUtils.resume(this.sink, token);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                PurchasesError error = (PurchasesError) p;
                error.getClass();
                PurchasesException result = new PurchasesException(null, error);
                LogUtils.resumeWithException(this.sink, result);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                CustomerInfo customerInfo = (CustomerInfo) p;
                // Cases 5 and 6 behave identically: each only rejects a null CustomerInfo before
                // resuming the sink with it.
                customerInfo.getClass();
                LogUtils.resume(this.sink, customerInfo);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                CustomerInfo customerInfo = (CustomerInfo) p;
                customerInfo.getClass();
                LogUtils.resume(this.sink, customerInfo);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PurchasesError error = (PurchasesError) p;
                error.getClass();
                PurchasesException result = new PurchasesException(null, error);
                LogUtils.resumeWithException(this.sink, result);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
