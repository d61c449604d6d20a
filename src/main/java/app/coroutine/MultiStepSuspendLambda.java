package app.coroutine;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import b3.m_2;

import com.google.android.gms.auth.blockstore.DeleteBytesRequest;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import n9.i_2;

import app.util.Task;

import kotlinx.coroutines.CoroutineScope;

// Two suspend lambdas merged into one class; caseIndex selects the behaviour.
public final class MultiStepSuspendLambda extends i_2 implements Function2<Object, Object, Object> {
    /**
     * Not final, because the case 1 path sets it after construction in create.
     */
    public Object owner;
    public final Object firstArg;
    public final Serializable secondArg;
    public final int caseIndex;

    /**
     * This constructor is used for case 0; owner, firstArg and secondArg are the api, the request
     * and the cache clearer.
     */
    public MultiStepSuspendLambda(q4.a_2 api, DeleteBytesRequest request, i7.f_2 cacheClearer, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.owner = api;
        this.firstArg = request;
        this.secondArg = cacheClearer;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        switch (caseIndex) {
            case 0:
                // Each call builds a fresh instance through create and runs its body once, straight
                // away.
                return ((MultiStepSuspendLambda) create((CoroutineScope) p, (Continuation) p2)).n(kotlin.Unit.INSTANCE);
            default:
                return ((MultiStepSuspendLambda) create((MutablePreferences) p, (Continuation) p2)).n(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (caseIndex) {
            case 0:
                return new MultiStepSuspendLambda((q4.a_2) this.owner, (DeleteBytesRequest) this.firstArg, (i7.f_2) this.secondArg, completion);
            default:
                // The case 1 constructor does not take the lambda argument, so it is stored as
                // owner afterwards.
                MultiStepSuspendLambda result = new MultiStepSuspendLambda((Preferences.Key) this.firstArg, (String) this.secondArg, completion);
                result.owner = value;
                return result;
        }
    }

    @Override
    public final Object n(Object result) {
        switch (caseIndex) {
            case 0: {
                // The result is discarded, and this body never suspends.
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                q4.a_2 api = (q4.a_2) this.owner;
                DeleteBytesRequest request = (DeleteBytesRequest) this.firstArg;
                api.getClass();
                TaskApiCall.Builder builder = TaskApiCall.builder();
                Feature[] features = new Feature[1];
                features[0] = q4.b_2.c;
                builder.features = features;
                m_2 callback = new m_2(api, request);
                builder.remoteCall = callback;
                builder.autoResolveMissingFeatures = false;
                builder.methodKey = 1669;
                Task call = api.b(1, builder.build());
                i7.f_2 cacheClearer = (i7.f_2) this.secondArg;
                // The success handler goes through CaseDispatchLambda case 0, which logs and then
                // calls invoke() on cacheClearer. The failure handler receives cacheClearer directly.
                call.addOnSuccessListener(new b8.b_2(1, new CaseDispatchLambda(0, cacheClearer)));
                call.addOnFailureListener(new b8.b_2(2, cacheClearer));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MutablePreferences writer = (MutablePreferences) this.owner;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                Preferences.Key entry = (Preferences.Key) this.firstArg;
                String key = (String) this.secondArg;
                writer.getClass();
                writer.set(entry, key);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor is used for case 1; owner is filled in by create.
     */
    public MultiStepSuspendLambda(Preferences.Key entry, String key, Continuation completion) {
        super(2, completion);
        this.caseIndex = 1;
        this.firstArg = entry;
        this.secondArg = key;
    }
}
