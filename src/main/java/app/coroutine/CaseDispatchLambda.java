/*
 * Packs many single-argument callbacks into one Function1 whose invoke switches on caseIndex and
 * casts both captured and the argument to the types that branch needs. Cases 0 to 18 each have a
 * branch, and any other index reaches the default, which collects a transformed Sequence. Most
 * branches pass a PurchasesError or a value on to the listener held in captured. Cases 3 to 5
 * start BillingClientImpl requests with a fresh AtomicBoolean per call. Cases 6 and 14 decode
 * remote config JSON, case 8 saves entitlement mappings and case 11 builds a reward result map.
 * Only cases 6 and 14 return something other than Unit, and no state is kept between calls beyond
 * captured.
 */
package app.coroutine;

import b3.e0_2;
import b3.f0_2;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.common.offlineentitlements.ProductEntitlementMapping;

import d7.q_2;

import purchases.LineCollector;
import purchases.LogIntent;
import purchases.LogIntentSwitchMap;
import purchases.LogUtils;
import e6.n_2;

import billing.PurchaseHistoryListener;
import billing.PurchasesByTypeParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.work.DebugLog;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;
import kotlin.text.StringsKt;

import kotlinx.serialization.SerializationException;

import org.json.JSONObject;

import t5.d3_2;
import t5.k5_2;
import t5.n0_2;
import t5.p0;

import va.y_2;

import w5.t_2;
import w5.z_2;

// Single-argument callbacks merged into one class; caseIndex selects the behaviour.
public final class CaseDispatchLambda extends Lambda implements Function1 {
    /**
     * Picks which branch of invoke runs; the runtime type expected for both captured and the argument
     * depends on it.
     */
    public final int caseIndex;
    /**
     * Holds the one object a branch acts on; invoke casts it to that branch's type, so a caseIndex
     * paired with the wrong object only fails, with ClassCastException, when invoke runs.
     */
    public final Object captured;

    /**
     * super(1) records an arity of one for the Kotlin Lambda base, which matches Function1.
     */
    public CaseDispatchLambda(int caseIndex, Object captured) {
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p) {
        // Most branches call getClass() on the cast argument only so that a null throws
        // NullPointerException before any side effect. Cases 0 and 9 ignore the argument, and case
        // 2 treats null as a distinct outcome.
        switch (caseIndex) {
            case 0: {
                LogLevel logLevel = LogLevel.DEBUG;
                LogHandler logHandler = LogUtils.logHandler;
                // The message is built and handed to DebugLog.debug only when n_2.a compares at or
                // below DEBUG; captured is invoked either way.
                if (n_2.a.compareTo(logLevel) <= 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("[Purchases] - ");
                    DebugLog.debug(logLevel, sb, logHandler, "Block store cached UserID cleared if any");
                }
                ((i7.f_2) captured).invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                PurchasesError ignored = (PurchasesError) p;
                // The error's contents are never read; any non-null PurchasesError makes the
                // listener receive Boolean.TRUE.
                ignored.getClass();
                q_2 booleanListener = (q_2) captured;
                booleanListener.i(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                PurchasesError error = (PurchasesError) p;
                f7.e_2 billingHandler = (f7.e_2) captured;
                // There is no getClass() check because null is an expected input: null selects
                // billingHandler.a(), and any error goes to the function stored in
                // billingHandler.b.
                if (error == null) {
                    billingHandler.a();
                } else {
                    billingHandler.b.invoke(error);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                BillingClientImpl billingClient = (BillingClientImpl) p;
                billingClient.getClass();
                // A new flag is made on each call, so every request's BillingCallbacks keeps its
                // own flag.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                billing.BillingListener billingResponder = (billing.BillingListener) captured;
                billing.BillingCallbacks billingCallbacks = new billing.BillingCallbacks(atomicBoolean, 0, billingResponder);
                f0_2 service = new f0_2(billingClient, billingCallbacks);
                // service and timeoutTask both wrap the same billingCallbacks, so either path
                // reports through one listener.
                e0_2 timeoutTask = new e0_2(billingClient, 2, billingCallbacks);
                // If BillingClientImpl.k returns null, the BillingResult from billingClient.v() is
                // passed to J and then to onBillingConfigResponse with a null second argument, so
                // the listener still gets a response.
                if (BillingClientImpl.k(service, 30000L, timeoutTask, billingClient.s(), billingClient.j()) == null) {
                    BillingResult disconnectedError = billingClient.v();
                    billingClient.J(25, 13, disconnectedError);
                    billingCallbacks.onBillingConfigResponse(disconnectedError, null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                BillingClientImpl billingClient = (BillingClientImpl) p;
                billingClient.getClass();
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                f7.p billingRequest = (f7.p) captured;
                // billingRequest.h is cast to f7.q_2 here, while case 5 casts the same field to
                // PurchasesByTypeParams, so the f7.p given to each case must carry the matching
                // object.
                f7.q_2 purchaseHistoryRequest = (f7.q_2) billingRequest.h;
                purchaseHistoryRequest.a.getClass();
                // The timestamp is taken before billingClient.g is called, so it records when the
                // query was issued rather than when it answered.
                Date date = new Date();
                // A null from a.a_2.h sends control to the failure block below instead of calling
                // billingClient.g.
                b3.l_2 productType = a.a_2.h(purchaseHistoryRequest.c);
                // unit stays null only when no query was issued, which is exactly what the check
                // below tests.
                kotlin.Unit unit = null;
                if (productType != null) {
                    PurchaseHistoryListener purchaseHistoryCallback = new PurchaseHistoryListener(atomicBoolean, billingRequest, date, 0);
                    billingClient.g(productType, purchaseHistoryCallback);
                    unit = kotlin.Unit.INSTANCE;
                }
                if (unit == null) {
                    // The failure path logs the method name, builds a BillingResult with
                    // responseCode 5 and reports it through f7.e_2.e with null as the third
                    // argument.
                    LogUtils.logHandler.e(String.format("Invalid product type passed to %s.", Arrays.copyOf(new Object[]{"queryPurchaseHistory"}, 1)), null);
                    BillingResult.Builder builder = BillingResult.newBuilder();
                    builder.responseCode = 5;
                    BillingResult failedResult = builder.build();
                    f7.e_2.e(billingRequest, failedResult, null, null, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                BillingClientImpl billingClient = (BillingClientImpl) p;
                billingClient.getClass();
                f7.p billingRequest = (f7.p) captured;
                PurchasesByTypeParams purchasesByTypeRequest = (PurchasesByTypeParams) billingRequest.h;
                b3.l_2 productType = a.a_2.h(purchasesByTypeRequest.productType);
                kotlin.Unit unit = null;
                if (productType != null) {
                    String productTypeString = purchasesByTypeRequest.productType;
                    b8.b_2 resultCallback = new b8.b_2(14, billingRequest);
                    AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                    // dateProvider is only null-checked; the timestamp handed to f7.r_2 comes from
                    // new Date() directly.
                    purchasesByTypeRequest.dateProvider.getClass();
                    f7.r_2 purchasesByTypeCallback = new f7.r_2(atomicBoolean, billingRequest, productTypeString, new Date(), resultCallback, 0);
                    billingClient.g(productType, purchasesByTypeCallback);
                    unit = kotlin.Unit.INSTANCE;
                }
                // Same failure path as case 4, except that MapsKt.emptyMap() is passed as the third
                // argument.
                if (unit == null) {
                    LogUtils.logHandler.e(String.format("Invalid product type passed to %s.", Arrays.copyOf(new Object[]{"queryPurchasesByType"}, 1)), null);
                    BillingResult.Builder builder = BillingResult.newBuilder();
                    builder.responseCode = 5;
                    BillingResult failedResult = builder.build();
                    f7.e_2.e(billingRequest, failedResult, MapsKt.emptyMap(), null, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                byte[] bytes = (byte[]) p;
                bytes.getClass();
                String itemName = (String) captured;
                Object remoteConfigItem = null;
                // Only SerializationException is caught and logged, and the branch then returns null; any other
                // exception propagates to the caller.
                try {
                    va.c_2 options = n0_2.a;
                    // Kotlin's decodeToString reads the bytes as UTF-8 and replaces malformed
                    // sequences, so only the JSON parse below can fail.
                    String jsonString = StringsKt.decodeToString(bytes);
                    options.getClass();
                    // The object decoded with the h6.c_2 serializer becomes the branch's return
                    // value; callers receive null when parsing failed.
                    remoteConfigItem = options.b(jsonString, h6.c_2.Companion.serializer());
                } catch (SerializationException e) {
                    LogUtils.logHandler.e("Failed to parse remote config blob for item '" + itemName + "' as JSON.", e);
                }
                return remoteConfigItem;
            }
            case 7: {
                PurchasesError error = (PurchasesError) p;
                error.getClass();
                ErrorConsumer forwarder = (ErrorConsumer) captured;
                // The error reaches forwarder.onError unchanged and without any logging.
                forwarder.onError(error);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                ProductEntitlementMapping result = (ProductEntitlementMapping) p;
                result.getClass();
                h.k0_2 cacheHolder = (h.k0_2) captured;
                // The g6.j_2 taken from cacheHolder.c is the lock for both writes below.
                g6.j_2 cache = (g6.j_2) cacheHolder.c;
                // Java monitors are reentrant, so the nested synchronized on the same cache does
                // not block. Holding the lock across both writes keeps other code that locks cache
                // from running between them.
                synchronized (cache) {
                    JSONObject mappings = result.toJson();
                    // The mappings are stored as the toJson() string under the key from cache.l,
                    // then the save time in epoch milliseconds under the key from cache.m, in that
                    // order.
                    cache.a.edit().putString((String) cache.l.getValue(), mappings.toString()).apply();
                    synchronized (cache) {
                        Date date = new Date();
                        cache.a.edit().putLong((String) cache.m.getValue(), date.getTime()).apply();
                    }
                }
                // The success message is logged after the lock is released, and only when n_2.a
                // compares at or below DEBUG.
                LogLevel logLevel = LogLevel.DEBUG;
                LogHandler logHandler = LogUtils.logHandler;
                if (n_2.a.compareTo(logLevel) <= 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("[Purchases] - ");
                    DebugLog.debug(logLevel, sb, logHandler, "Successfully updated product entitlement mappings.");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Throwable it = (Throwable) p;
                d5.a_2 future = (d5.a_2) captured;
                // The Throwable is never read and may be null; every call cancels the future with
                // false as the argument.
                future.cancel(false);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                PurchasesError error = (PurchasesError) p;
                error.getClass();
                d7.n_2 listener = (d7.n_2) captured;
                listener.i(error);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                // It starts as an empty list so the failure map still carries a moreRewards entry;
                // on success it is replaced by success.b.
                Iterable moreRewards = CollectionsKt.emptyList();
                t_2 outcome = (t_2) p;
                outcome.getClass();
                a4.e_2 liveData = ((g7.a_2) captured).a;
                w5.s_2 rewardOutcome = outcome.a;
                // Only a w5.r_2 outcome with a non-null a field counts as a reward; any other
                // outcome, or a null a, yields failed=true.
                w5.r_2 success = rewardOutcome instanceof w5.r_2 ? (w5.r_2) rewardOutcome : null;
                z_2 mainReward = success != null ? success.a : null;
                Map map;
                if (mainReward == null) {
                    // The failure shape is {failed=true, moreRewards=[]}, with no reward key at
                    // all.
                    map = MapsKt.mapOf(new Pair("failed", Boolean.TRUE), new Pair("moreRewards", moreRewards));
                } else {
                    Pair failedEntry = new Pair("failed", Boolean.FALSE);
                    Pair rewardEntry = new Pair("reward", i4.a_2.t(mainReward));
                    moreRewards = success.b;
                    // collectionSizeOrDefault returns the size when moreRewards is a Collection
                    // and 10 otherwise; it only sets the list's initial capacity.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(moreRewards, 10));
                    for (z_2 reward : (Iterable<z_2>) moreRewards) {
                        list.add(i4.a_2.t(reward));
                    }
                    // For a main reward R with extras [A, B], the result is {failed=false,
                    // reward=t(R), moreRewards=[t(A), t(B)]}, with each reward converted by
                    // i4.a_2.t.
                    map = MapsKt.mapOf(failedEntry, rewardEntry, new Pair("moreRewards", list));
                }
                // Both shapes go through liveData.o, so a consumer must check failed before it
                // reads reward.
                liveData.o(map);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                PurchasesError error = (PurchasesError) p;
                error.getClass();
                // The error is logged before the function in holder.c receives it, so it is logged
                // even if that function throws.
                LogUtils.logError(error);
                p0 holder = (p0) captured;
                Function1 listener = (Function1) holder.c;
                listener.invoke(error);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                PurchasesError error = (PurchasesError) p;
                error.getClass();
                LogIntent source = LogIntent.RC_ERROR;
                // The a8.k built from the fixed source, the error and 7 supplies the message
                // through invoke(). That call happens only in the chosen branch, and in the DEBUG,
                // INFO and WARN branches only after the level check passes.
                a8.k errorMessage = new a8.k(source, error, 7);
                // source is always LogIntent.RC_ERROR, so the branch taken is fixed by the entry
                // LogIntentSwitchMap holds for that ordinal; an entry outside 1 to 14 falls to
                // default and logs nothing.
                switch (LogIntentSwitchMap.$SwitchMap$purchases$LogIntent[source.ordinal()]) {
                    case 1: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logHandler = LogUtils.logHandler;
                        if (n_2.a.compareTo(logLevel) <= 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("[Purchases] - ");
                            logHandler.d(s1.g_2.g(logLevel, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 2:
                        // The error-level branches log without comparing n_2.a.
                        LogUtils.logHandler.e((String) errorMessage.invoke(), null);
                        break;
                    case 3: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logHandler = LogUtils.logHandler;
                        if (n_2.a.compareTo(logLevel) <= 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("[Purchases] - ");
                            logHandler.w(s1.g_2.g(logLevel, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 4: {
                        LogLevel logLevel = LogLevel.INFO;
                        LogHandler logHandler = LogUtils.logHandler;
                        if (n_2.a.compareTo(logLevel) <= 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("[Purchases] - ");
                            logHandler.i(s1.g_2.g(logLevel, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 5: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logHandler = LogUtils.logHandler;
                        if (n_2.a.compareTo(logLevel) <= 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("[Purchases] - ");
                            logHandler.d(s1.g_2.g(logLevel, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 6:
                        LogUtils.logHandler.e((String) errorMessage.invoke(), null);
                        break;
                    case 7: {
                        LogLevel logLevel = LogLevel.INFO;
                        LogHandler logHandler = LogUtils.logHandler;
                        if (n_2.a.compareTo(logLevel) <= 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("[Purchases] - ");
                            logHandler.i(s1.g_2.g(logLevel, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 8: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logHandler = LogUtils.logHandler;
                        if (n_2.a.compareTo(logLevel) <= 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("[Purchases] - ");
                            logHandler.d(s1.g_2.g(logLevel, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 9: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logHandler = LogUtils.logHandler;
                        if (n_2.a.compareTo(logLevel) <= 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("[Purchases] - ");
                            logHandler.d(s1.g_2.g(logLevel, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 10: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logHandler = LogUtils.logHandler;
                        if (n_2.a.compareTo(logLevel) <= 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("[Purchases] - ");
                            logHandler.w(s1.g_2.g(logLevel, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 11: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logHandler = LogUtils.logHandler;
                        if (n_2.a.compareTo(logLevel) <= 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("[Purchases] - ");
                            logHandler.w(s1.g_2.g(logLevel, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 12:
                        LogUtils.logHandler.e((String) errorMessage.invoke(), null);
                        break;
                    case 13: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logHandler = LogUtils.logHandler;
                        if (n_2.a.compareTo(logLevel) <= 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("[Purchases] - ");
                            logHandler.w(s1.g_2.g(logLevel, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 14:
                        LogUtils.logHandler.e((String) errorMessage.invoke(), null);
                        break;
                    default:
                        break;
                }
                ((a7.c_2) captured).i(error);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                y_2 merged = (y_2) p;
                merged.getClass();
                o6.n0_2 topic = (o6.n0_2) captured;
                Object result = null;
                // A decoding failure (SerializationException) is logged with the topic name, and the branch then
                // returns null.
                try {
                    va.c_2 options = n0_2.a;
                    options.getClass();
                    // The input here is a y_2 rather than text, so options.a is called with the
                    // serializer first; the decoded k5_2 object, or null on failure, is returned.
                    result = options.a(k5_2.Companion.serializer(), merged);
                } catch (SerializationException e) {
                    // topic.a() is called only on this failure path, to name the topic in the
                    // message.
                    LogUtils.logHandler.e("Failed to decode merged remote config blobs from topic '" + topic.a() + "' as JSON.", e);
                }
                return result;
            }
            case 15: {
                Map it = (Map) p;
                it.getClass();
                d7.t_2 listener = (d7.t_2) captured;
                listener.i(it);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                PurchasesError error = (PurchasesError) p;
                error.getClass();
                ((w7.e_2) captured).d(error, Boolean.FALSE, CollectionsKt.emptyList());
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                PurchasesError error = (PurchasesError) p;
                error.getClass();
                x5.e_2 registry = (x5.e_2) captured;
                // registry.l() may return null, in which case the error is dropped without
                // logging.
                a8.b_2 listener = registry.l();
                if (listener != null) {
                    listener.v(error);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                PurchasesError error = (PurchasesError) p;
                error.getClass();
                d3_2 callback = (d3_2) captured;
                StringBuilder msgBuilder = new StringBuilder();
                msgBuilder.append("Couldn't get Amazon receipt data from RevenueCat backend. Error: ");
                msgBuilder.append(error);
                String msg = msgBuilder.toString();
                // The original error survives only as text: its toString() is appended to the
                // message, and the new error always carries
                // PurchasesErrorCode.InvalidReceiptError.
                PurchasesError revenueCatError = new PurchasesError(PurchasesErrorCode.InvalidReceiptError, msg);
                callback.i(revenueCatError);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Every caseIndex above 18 or below 0 reaches this branch, so p must be a Sequence
                // and captured a LineCollector.
                Sequence body = (Sequence) p;
                body.getClass();
                LineCollector resultHandler = (LineCollector) captured;
                y7.k source = y7.k.b;
                // TransformingSequence applies y7.k.b to each element lazily, only as collect
                // iterates it.
                TransformingSequence formatted = new TransformingSequence(body, source);
                resultHandler.collect(formatted);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
