package app.coroutine;

import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;

import purchases.LogUtils;

import java.util.Collections;
import java.util.Map;

import t5.h2_2;
import t5.j2_2;
import t5.r_2;

import v9.l_2;

import w9.i_2;

// Forwards a callback value or error to the waiting continuation; caseIndex selects the behaviour.
public final class ValueForwardLambda extends i_2 implements l_2 {
    /**
     * Picks the branch. Success values go to the sink through n; errors go through o.
     */
    public final int caseIndex;
    public final ha.l_2 sink;

    public ValueForwardLambda(ha.l_2 sink, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.sink = sink;
    }

    @Override
    public final Object i(Object p) {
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
                h2_2 error = (h2_2) p;
                error.getClass();
                // The error is wrapped with a null first field and delivered through o, not n.
                // Cases 2, 4 and the default branch do the same.
                j2_2 result = new j2_2(null, error);
                LogUtils.resumeWithException(this.sink, result);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                h2_2 error = (h2_2) p;
                error.getClass();
                j2_2 result = new j2_2(null, error);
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
                h2_2 error = (h2_2) p;
                error.getClass();
                j2_2 result = new j2_2(null, error);
                LogUtils.resumeWithException(this.sink, result);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                r_2 customerInfo = (r_2) p;
                customerInfo.getClass();
                LogUtils.resume(this.sink, customerInfo);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                r_2 customerInfo = (r_2) p;
                customerInfo.getClass();
                LogUtils.resume(this.sink, customerInfo);
                return kotlin.Unit.INSTANCE;
            }
            // Covers index 7 and any other unlisted value.
            default: {
                h2_2 error = (h2_2) p;
                error.getClass();
                j2_2 result = new j2_2(null, error);
                LogUtils.resumeWithException(this.sink, result);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
