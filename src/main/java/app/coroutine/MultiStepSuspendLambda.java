package app.coroutine;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import b3.m_2;

import b4.j_2;

import ha.y_2;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

import m9.h_2;

import n9.i_2;

import app.util.Task;

import v9.p;

// Two suspend lambdas merged into one class; caseIndex selects the behaviour.
public final class MultiStepSuspendLambda extends i_2 implements p {
    /**
     * Not final, because the case 1 path sets it after construction in k.
     */
    public Object owner;
    public final Object firstArg;
    public final Serializable secondArg;
    public final int caseIndex;

    /**
     * This constructor is used for case 0; owner, firstArg and secondArg are the api, the provider
     * and the cache clearer.
     */
    public MultiStepSuspendLambda(q4.a_2 api, w3.a_2 provider, i7.f_2 cacheClearer, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.owner = api;
        this.firstArg = provider;
        this.secondArg = cacheClearer;
    }

    @Override
    public final Object f(Object p, Object p2) {
        switch (caseIndex) {
            case 0:
                // Each call builds a fresh instance through k and runs its body once, straight
                // away.
                return ((MultiStepSuspendLambda) k((y_2) p, (Continuation) p2)).n(kotlin.Unit.INSTANCE);
            default:
                return ((MultiStepSuspendLambda) k((MutablePreferences) p, (Continuation) p2)).n(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        switch (caseIndex) {
            case 0:
                return new MultiStepSuspendLambda((q4.a_2) this.owner, (w3.a_2) this.firstArg, (i7.f_2) this.secondArg, completion);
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
                h_2.getCOROUTINE_SUSPENDED();
                kotlin.a_2.b(result);
                q4.a_2 api = (q4.a_2) this.owner;
                w3.a_2 provider = (w3.a_2) this.firstArg;
                api.getClass();
                j_2 builder = j_2.b();
                z3.d_2[] endpoints = new z3.d_2[1];
                endpoints[0] = q4.b_2.c;
                builder.a = endpoints;
                m_2 callback = new m_2(api, provider);
                builder.d = callback;
                builder.b = false;
                builder.c = 1669;
                Task call = api.b(1, builder.a());
                i7.f_2 cacheClearer = (i7.f_2) this.secondArg;
                // The success handler goes through CaseDispatchLambda case 0, which logs and then
                // calls b() on cacheClearer. The failure handler receives cacheClearer directly.
                call.addOnSuccessListener(new b8.b_2(1, new CaseDispatchLambda(0, cacheClearer)));
                call.addOnFailureListener(new b8.b_2(2, cacheClearer));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MutablePreferences writer = (MutablePreferences) this.owner;
                h_2.getCOROUTINE_SUSPENDED();
                kotlin.a_2.b(result);
                Preferences.Key entry = (Preferences.Key) this.firstArg;
                String key = (String) this.secondArg;
                writer.getClass();
                writer.set(entry, key);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor is used for case 1; owner is filled in by k.
     */
    public MultiStepSuspendLambda(Preferences.Key entry, String key, Continuation completion) {
        super(2, completion);
        this.caseIndex = 1;
        this.firstArg = entry;
        this.secondArg = key;
    }
}
