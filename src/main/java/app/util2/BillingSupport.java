/*
 * Collects static helpers and an abstract reader base class. The helpers convert between int codes
 * and WorkManager enums, turn content-URI trigger sets and network request capabilities into byte
 * arrays and back through object streams, copy and read streams, round numbers, build JSON values,
 * parse subscriber-attribute errors, and drive Purchases SDK calls for offerings, product details,
 * storefront country and purchases. The class itself implements ta.c_2 and ta.a_2: each
 * per-element reader checks its descriptor and forwards to a matching single-value reader,
 * subclasses supply the long, int, byte and short readers, and the other readers end in
 * unsupportedValue. Each serialize method pairs with a deserialize method that must read the same
 * layout in the same order.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.PresentedOfferingContext;
import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.PurchasesState;
import com.revenuecat.purchases.Store;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.models.GooglePurchasingData;
import com.revenuecat.purchases.models.GoogleReplacementMode;
import com.revenuecat.purchases.models.PurchasingData;
import com.revenuecat.purchases.subscriberattributes.SubscriberAttribute;
import com.revenuecat.purchases.utils.Result;

import purchases.LogIntent;
import purchases.LogIntentSwitchMap;
import purchases.LogUtils;
import purchases.SubscriberAttributeError;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import billing2.Period;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

import t5.l3_2;
import t5.m3_2;
import t5.p0;
import t5.q0_2;
import t5.v2_2;

import va.q_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.SerializationException;

/**
 * Implementations choose kind at construction, and only kind 1 changes hashCode and toString. Both
 * begin methods, c and g, return this, so nested structures are read through the same instance,
 * and a ends a structure without doing anything beyond its null check.
 */
public abstract class BillingSupport implements ta.c_2, ta.a_2 {

    // Selects how hashCode() and toString() behave.
    public final int kind;

    /**
     * Any kind other than 1 leaves hashCode and toString as inherited from Object; kind is final,
     * so an instance cannot switch modes later.
     */
    public BillingSupport(int kind) {
        this.kind = kind;
    }

    /**
     * Passes silently only when encoder is a q_2. For any other encoder its KClass and the message
     * go to a3.a_2.h, and the method returns normally only if that call does.
     */
    public static final void checkJsonEncoder(ta.d_2 encoder) {
        if (!(encoder instanceof q_2)) {
            a3.a_2.h(Reflection.getOrCreateKotlinClass(encoder.getClass()),
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        }
    }

    /**
     * A va.k decoder comes back as the same object, cast. For any other decoder its KClass and the
     * message go to a3.a_2.h, so a caller that reaches the final return gets null.
     */
    public static final va.k checkJsonDecoder(ta.c_2 decoder) {
        va.k jsonDecoder = decoder instanceof va.k ? (va.k) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        a3.a_2.h(Reflection.getOrCreateKotlinClass(decoder.getClass()),
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        return null;
    }

    /**
     * Reads the layout written by serializeUriSet: an int count, then for each entry a UTF string
     * parsed with Uri.parse and a boolean. The result is a LinkedHashSet in stream order. A null
     * array fails at bytes.getClass() with NullPointerException.
     */
    public static final LinkedHashSet deserializeUriSet(byte[] bytes) throws IOException {
        bytes.getClass();
        LinkedHashSet triggers = new LinkedHashSet();
        // A zero-length array is what serializeUriSet writes for an empty set. Returning before
        // creating ObjectInputStream matters, because that constructor reads a stream header and
        // would fail with EOFException on zero bytes.
        if (bytes.length == 0) {
            return triggers;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        try {
            // Read failures are printed and keep the entries read so far.
            try {
                ObjectInputStream inputStream = new ObjectInputStream(byteArrayInputStream);
                try {
                    // A zero or negative count skips the loop and yields an empty set. Each pass
                    // consumes exactly one UTF string and one boolean, so a count larger than the
                    // stored entries ends in EOFException, which the outer IOException catch
                    // prints while keeping the triggers already added.
                    int count = inputStream.readInt();
                    for (int i = 0; i < count; i++) {
                        Uri uri = Uri.parse(inputStream.readUTF());
                        boolean triggered = inputStream.readBoolean();
                        // The constructor takes the boolean first and the Uri second. This is the
                        // reverse of the order written to the stream (uri then isTriggeredForDescendants).
                        triggers.add(new androidx.work.Constraints.ContentUriTrigger(triggered, Objects.requireNonNull(uri)));
                    }
                } catch (Throwable e) {
                    // closeFinally closes the stream while keeping e as the primary exception,
                    // adding any close failure to it as suppressed; after the rethrow an
                    // IOException reaches the printing catch below, while other throwables
                    // propagate through the outer handler.
                    CloseableKt.closeFinally(inputStream, e);
                    throw e;
                }
                inputStream.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(byteArrayInputStream, e);
            throw e;
        }
        byteArrayInputStream.close();
        return triggers;
    }

    /**
     * Copies with one reusable buffer of ConstantsKt.DEFAULT_BUFFER_SIZE bytes until read returns
     * a negative value, and counts bytes in a long so totals past Integer.MAX_VALUE do not wrap.
     * Neither stream is closed or flushed here; the caller owns both. Example: a 10000-byte input
     * with an 8192-byte buffer reads 8192, then 1808, then -1, and returns 10000.
     */
    public static final long copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[ConstantsKt.DEFAULT_BUFFER_SIZE];
        long written = 0;
        int read = in.read(buffer);

        // A read of zero bytes writes nothing and loops again; only end of stream stops the loop.
        while (read >= 0) {
            out.write(buffer, 0, read);
            written += read;
            read = in.read(buffer);
        }
        return written;
    }

    /**
     * Copies every entry whose value is non-null into a new LinkedHashMap in the source's
     * iteration order; a null key with a non-null value is kept. Example: {a=1, b=null, c=3} gives
     * {a=1, c=3}. The input map is not modified.
     */
    public static final LinkedHashMap removeNullValues(Map map) {
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();

            if (value != null) {
                result.put(key, value);
            }
        }
        return result;
    }

    /**
     * From API 28 on, writes an int count of transport types, those ints, an int count of
     * capabilities and those ints; deserializeNetworkCapabilities reads them back in that order.
     * Checked exceptions from the object streams leave through sneakyThrow rather than a throws
     * clause.
     */
    public static final byte[] serializeNetworkCapabilities(androidx.work.impl.utils.NetworkRequestCompat request) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 28, and for a null request, the result is an empty array. Decoding maps
            // that back to NetworkRequestCompat(null).
            if (sdkInt < Build.VERSION_CODES.P) {
                return new byte[0];
            }
            // The request's field a is cast to NetworkRequest; a null there gives the same empty
            // encoding as an old API level.
            NetworkRequest networkRequest = (NetworkRequest) request.a;
            if (networkRequest == null) {
                return new byte[0];
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                try {
                    int[] transportTypes;
                    // From API 31 the request lists its transport types directly. Before that,
                    // each value in a fixed probe list is tested with hasTransport, and the output
                    // follows the probe list's order rather than numeric order.
                    if (sdkInt >= Build.VERSION_CODES.S) {
                        transportTypes = networkRequest.getTransportTypes();
                        transportTypes.getClass();
                    } else {
                        int[] knownTransports = {2, 0, 3, 6, 10, 9, 8, 4, 1, 5};
                        ArrayList<Integer> presentTransports = new ArrayList<>();
                        // The bound 10 matches the probe array's length; changing the array
                        // without changing the bound would skip entries or throw
                        // ArrayIndexOutOfBoundsException.
                        for (int i = 0; i < 10; i++) {
                            int transport = knownTransports[i];
                            if (networkRequest.hasTransport(transport)) {
                                presentTransports.add(Integer.valueOf(transport));
                            }
                        }
                        transportTypes = CollectionsKt.toIntArray(presentTransports);
                    }
                    int[] capabilities;
                    // Same split as for transports: the capability list is read directly from API
                    // 31, otherwise hasCapability is tried for each value of the fixed probe list,
                    // in that list's order.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        capabilities = networkRequest.getCapabilities();
                        capabilities.getClass();
                    } else {
                        int[] knownCapabilities = {17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14, 16, 6, 9};
                        ArrayList<Integer> presentCapabilities = new ArrayList<>();
                        // The bound 30 must stay equal to the probe array's length, for the same
                        // reason as the transport loop.
                        for (int i = 0; i < 30; i++) {
                            int capability = knownCapabilities[i];
                            if (networkRequest.hasCapability(capability)) {
                                presentCapabilities.add(Integer.valueOf(capability));
                            }
                        }
                        capabilities = CollectionsKt.toIntArray(presentCapabilities);
                    }
                    // Each array is written as its length followed by its elements, so the reader
                    // can size its array before reading. Example: transports [1] and capabilities
                    // [12, 16] produce writeInt(1), writeInt(1), writeInt(2), writeInt(12),
                    // writeInt(16).
                    objectOutputStream.writeInt(transportTypes.length);
                    for (int transportType : transportTypes) {
                        objectOutputStream.writeInt(transportType);
                    }

                    objectOutputStream.writeInt(capabilities.length);

                    for (int capability : capabilities) {
                        objectOutputStream.writeInt(capability);
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(objectOutputStream, e);
                    throw e;
                }
                objectOutputStream.close();
            } catch (Throwable e) {
                CloseableKt.closeFinally(byteArrayOutputStream, e);
                throw e;
            }
            // Closing a ByteArrayOutputStream leaves its contents in place, so toByteArray still
            // returns everything, including what objectOutputStream.close() flushed.
            byteArrayOutputStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArray.getClass();
            return byteArray;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Trims the input and, when the result equals one of seven known ad types, returns that
     * literal. Matching is case-sensitive. Example: "  native " returns "native", while " video "
     * or "Banner" matches nothing and comes back exactly as passed, spaces included.
     */
    public static String normalizeAdType(String adType) {
        // Only the string from StringsKt.trim is matched. An unmatched input returns the original adType,
        // not that derived string.
        String trimmed = StringsKt.trim(adType).toString();
        switch (trimmed) {
            case "banner":
                return "banner";
            case "native":
                return "native";
            case "rewarded":
                return "rewarded";
            case "other":
                return "other";
            case "interstitial":
                return "interstitial";
            case "app_open":
                return "app_open";
            case "rewarded_interstitial":
                return "rewarded_interstitial";
            default:
                break;
        }
        return adType;
    }

    /**
     * Builds SubscriberAttributeError values from a response object. A null response gives
     * EmptyList.INSTANCE, and so does a missing or non-array "attribute_errors" field. Every error
     * produced by one call carries the same code.
     */
    public static final List parseAttributeErrors(JSONObject response) {
        try {
            List result;
            if (response == null) {
                return EmptyList.INSTANCE;
            }
            JSONObject nestedResponse = response.optJSONObject("attributes_error_response");
            JSONObject errorSource = nestedResponse != null ? nestedResponse : response;
            // With a nested "attributes_error_response", errors come from it and the code is null.
            // Otherwise the top-level "code" is used, and a missing or non-positive code becomes
            // null. Example: {"code": 42, "attribute_errors": [{"key_name": "k", "message": "m"}]}
            // gives one SubscriberAttributeError(42, "k", "m").
            Integer code = nestedResponse == null ? Integer.valueOf(response.optInt("code")) : null;
            Integer positiveCode = (code == null || code.intValue() > 0) ? code : null;
            JSONArray errorArray = errorSource.optJSONArray("attribute_errors");
            if (errorArray != null) {
                List<JSONObject> entries = new ArrayList<>();
                // Indices 0 until length are walked through an IntRange. An element that is not a
                // JSON object makes getJSONObject throw JSONException, which sneakyThrow rethrows,
                // so one bad element fails the whole call instead of being skipped.
                IntRange range = RangesKt.until(0, errorArray.length());
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    entries.add(errorArray.getJSONObject(((IntIterator) it).nextInt()));
                }
                ArrayList<JSONObject> completeEntries = new ArrayList<>();
                for (JSONObject entry : entries) {
                    // Entries missing either "key_name" or "message" are dropped without any
                    // report; has() checks only that the key is present, not its type.
                    if (entry.has("key_name") && entry.has("message")) {
                        completeEntries.add(entry);
                    }
                }
                ArrayList attributeErrors = new ArrayList(CollectionsKt.collectionSizeOrDefault(completeEntries, 10));
                for (JSONObject entry : completeEntries) {
                    attributeErrors.add(new SubscriberAttributeError(positiveCode, Objects.requireNonNull(entry.getString("key_name")),
                            Objects.requireNonNull(entry.getString("message"))));
                }
                result = CollectionsKt.toList(attributeErrors);
            } else {
                result = EmptyList.INSTANCE;
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Wraps the two lambdas in a p0 with tag 3 and hands it to orchestrator.o with false; the
     * result arrives only through those lambdas, never as a return value. The same p0 class is
     * used with tag 0 in queryProductDetails and tag 1 in getStorefrontCountryCode.
     */
    public static final void getOfferings(Purchases purchases, Function1 onError, Function1 onSuccess) {
        p0 callback = new p0(onSuccess, onError, 3);
        PurchasesOrchestrator orchestrator = purchases.purchasesOrchestrator;
        orchestrator.o(callback, false);
    }

    /**
     * Requests products by ID for the given type, or for both SUBS and INAPP when type is null. An
     * ID for which ea.h_2.b0(id, ":") holds is requested as ea.h_2.p0(id), with ea.h_2.n0(id, ":")
     * stored under that key in basePlansByProduct. Results reach onSuccess or onError through p0
     * with tag 0, wrapped in an io.flutter.plugin.platform.k together with the map.
     */
    public static final void queryProductDetails(Purchases purchases, List productIds, ProductType type, Function1 onError, Function1 onSuccess) {
        productIds.getClass();
        p0 callback = new p0(onSuccess, onError, 0);
        PurchasesOrchestrator orchestrator = purchases.purchasesOrchestrator;
        Iterable productTypes = type != null ? CollectionsKt.listOf(type) : CollectionsKt.listOf(new ProductType[]{ProductType.SUBS, ProductType.INAPP});
        ArrayList plainIdList = new ArrayList();
        for (Object id : productIds) {
            if (!ea.h_2.b0((String) id, ":")) {
                plainIdList.add(id);
            }
        }
        // plainIds holds the IDs that need no splitting; below it decides whether a split ID
        // records its second part.
        Set plainIds = CollectionsKt.toSet(plainIdList);
        LinkedHashMap basePlansByProduct = new LinkedHashMap();
        List requestedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(productIds, 10));
        for (String fullId : (List<String>) productIds) {
            if (ea.h_2.b0(fullId, ":")) {
                String productId = ea.h_2.p0(fullId);
                String basePlanId = ea.h_2.n0(fullId, ":");
                // When the same key was also requested as a plain ID, nothing is recorded for it,
                // so that product gets no set in basePlansByProduct. Several split IDs sharing one
                // key collect their parts in a single LinkedHashSet, in request order.
                if (!plainIds.contains(productId)) {
                    Object basePlans = basePlansByProduct.get(productId);
                    if (basePlans == null) {
                        basePlans = new LinkedHashSet();
                        basePlansByProduct.put(productId, basePlans);
                    }
                    ((Set) basePlans).add(basePlanId);
                }
                fullId = productId;
            }
            requestedIds.add(fullId);
        }
        // Converting to a set removes duplicates, so ["a", "a"] becomes one request for "a", and a
        // split ID whose key equals a plain ID merges into that one entry.
        Set requestedIdentifiers = CollectionsKt.toSet(requestedIds);

        io.flutter.plugin.platform.k productsCallback = new io.flutter.plugin.platform.k(basePlansByProduct, 29, callback);
        ArrayList knownTypes = new ArrayList();
        for (Object productType : productTypes) {
            // ProductType.UNKNOWN is dropped, so passing UNKNOWN as type leaves an empty type set
            // for orchestrator.p.
            if (productType != ProductType.UNKNOWN) {
                knownTypes.add(productType);
            }
        }
        orchestrator.p(requestedIdentifiers, CollectionsKt.toSet(knownTypes), EmptyList.INSTANCE, null, productsCallback);
    }

    /**
     * A non-null orchestrator.e0 is delivered at once on the calling thread through onSuccess
     * alone, without the p0 wrapper. Otherwise orchestrator.c.m receives c6.g_2 (tag 18) and
     * c6.c_2 (tag 12) around the same p0, and the answer comes later.
     */
    public static final void getStorefrontCountryCode(Purchases purchases, Function1 onError, Function1 onSuccess) {
        p0 callback = new p0(onSuccess, onError, 1);
        PurchasesOrchestrator orchestrator = purchases.purchasesOrchestrator;
        String countryCode = orchestrator.e0;
        if (countryCode != null) {
            onSuccess.invoke(countryCode);
        } else {
            orchestrator.c.m(new c6.g_2(orchestrator, 18, callback), new c6.c_2(12, callback));
        }
    }

    /**
     * Maps the codes 0 and 1 to EXPONENTIAL and LINEAR. Any other value, for example 7, passes
     * o.a_2.c("Could not convert ", 7, " to BackoffPolicy") to a3.a_2.i, and null is returned only
     * if that call returns.
     */
    public static final BackoffPolicy toBackoffPolicy(int policy) {
        if (policy == 0) {
            return BackoffPolicy.EXPONENTIAL;
        }
        if (policy == 1) {
            return BackoffPolicy.LINEAR;
        }
        a3.a_2.i(o.a_2.c("Could not convert ", policy, " to BackoffPolicy"));
        return null;
    }

    /**
     * Codes 0 to 4 map to NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING and METERED;
     * networkTypeToInt produces these same codes.
     */
    public static final NetworkType toNetworkType(int type) {
        if (type == 0) {
            return NetworkType.NOT_REQUIRED;
        }
        if (type == 1) {
            return NetworkType.CONNECTED;
        }
        if (type == 2) {
            return NetworkType.UNMETERED;
        }
        if (type == 3) {
            return NetworkType.NOT_ROAMING;
        }
        if (type == 4) {
            return NetworkType.METERED;
        }
        // Code 5 is accepted only on API 30 and later, where it becomes TEMPORARILY_UNMETERED; on
        // older devices 5 takes the same failure path as any unknown code such as 6 or -1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || type != 5) {
            a3.a_2.i(o.a_2.c("Could not convert ", type, " to NetworkType"));
            return null;
        }
        return NetworkType.TEMPORARILY_UNMETERED;
    }

    /**
     * Code 0 maps to RUN_AS_NON_EXPEDITED_WORK_REQUEST and 1 to DROP_WORK_REQUEST; any other code
     * goes to a3.a_2.i as in the other converters.
     */
    public static final OutOfQuotaPolicy toOutOfQuotaPolicy(int policy) {
        if (policy == 0) {
            return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }
        if (policy == 1) {
            return OutOfQuotaPolicy.DROP_WORK_REQUEST;
        }
        a3.a_2.i(o.a_2.c("Could not convert ", policy, " to OutOfQuotaPolicy"));
        return null;
    }

    /**
     * Inverse of workStateToInt: codes 0 to 5 map to ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED
     * and CANCELLED. Changing either side alone makes a round trip return a different state.
     */
    public static final WorkInfo.State toWorkInfoState(int state) {
        if (state == 0) {
            return WorkInfo.State.ENQUEUED;
        }
        if (state == 1) {
            return WorkInfo.State.RUNNING;
        }
        if (state == 2) {
            return WorkInfo.State.SUCCEEDED;
        }
        if (state == 3) {
            return WorkInfo.State.FAILED;
        }
        if (state == 4) {
            return WorkInfo.State.BLOCKED;
        }
        if (state != 5) {
            a3.a_2.i(o.a_2.c("Could not convert ", state, " to State"));
            return null;
        }
        return WorkInfo.State.CANCELLED;
    }

    /**
     * Returns the ordinal itself for ordinals 0 to 4, which gives the codes toNetworkType expects
     * only while the enum keeps NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING and METERED in
     * that order. TEMPORARILY_UNMETERED becomes 5 on API 30 and later. Anything else goes to
     * a3.a_2.q and, if that returns, yields 0, which toNetworkType reads back as NOT_REQUIRED.
     */
    public static final int networkTypeToInt(NetworkType networkType) {
        networkType.getClass();
        int ordinal = networkType.ordinal();
        if (ordinal == 0) {
            return 0;
        }
        if (ordinal == 1) {
            return 1;
        }
        if (ordinal == 2) {
            return 2;
        }
        if (ordinal == 3) {
            return 3;
        }
        if (ordinal != 4) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || networkType != NetworkType.TEMPORARILY_UNMETERED) {
                a3.a_2.q(networkType, " to int", "Could not convert ");
                return 0;
            }
            return 5;
        }
        return 4;
    }

    /**
     * Starts a purchase from purchaseParams and reports through success or failure wrapped in a
     * q0_2. Subscriptions with add-ons are validated first; a set oldProductId then selects the
     * replacement path, and a null one hands the purchase to orchestrator.t.
     */
    public static final void launchBillingFlow(Purchases purchases, PurchaseParams purchaseParams, g7.e_2 failure, g7.e_2 success) {
        q0_2 callback = new q0_2(success, failure);
        PurchasesOrchestrator orchestrator = purchases.purchasesOrchestrator;
        // orchestrator.C must be non-null; getClass() throws NullPointerException otherwise,
        // before any validation runs.
        orchestrator.C.getClass();
        PurchasingData product = purchaseParams.purchasingData;
        boolean isGoogleProduct = product instanceof GooglePurchasingData.Subscription;
        GooglePurchasingData.Subscription googleProduct = isGoogleProduct ? (GooglePurchasingData.Subscription) product : null;
        Result validationResult;
        // Purchases with add-ons are validated before anything else.
        validation:
        {
            // Validation applies only when the product is a GooglePurchasingData.Subscription with a non-empty
            // addOns list. Every other product goes straight through as Result.Success.
            if (googleProduct != null ? !googleProduct.addOns.isEmpty() : false) {
                checks:
                {
                    if (!isGoogleProduct) {
                        PurchasingData currentProduct = purchaseParams.purchasingData;
                        GooglePurchasingData.Subscription currentGoogleProduct = currentProduct instanceof GooglePurchasingData.Subscription ? (GooglePurchasingData.Subscription) currentProduct : null;
                        if (currentGoogleProduct != null ? !currentGoogleProduct.addOns.isEmpty() : false) {
                            PurchasesError error = new PurchasesError(PurchasesErrorCode.PurchaseInvalidError, "Add-ons are currently only supported for Google subscriptions.");
                            LogUtils.logError(error);
                            validationResult = new Result.Error(error);
                            break checks;
                        }
                    }
                    GooglePurchasingData.Subscription baseProduct = isGoogleProduct ? (GooglePurchasingData.Subscription) product : null;
                    if (baseProduct != null) {
                        List addOns = baseProduct.addOns;
                        if (addOns.isEmpty()) {
                            LogIntent logIntent = LogIntent.DEBUG;
                            m3_2 addOnsLog = new m3_2(logIntent, 6);
                            // Each numbered case logs at the log level it names, and only when
                            // e6.n_2.a compares at or below that level. Cases that call LogUtils.logHandler.g
                            // are not gated.
                            switch (LogIntentSwitchMap.$SwitchMap$purchases$LogIntent[logIntent.ordinal()]) {
                                case 1: {
                                    LogLevel level = LogLevel.DEBUG;
                                    LogHandler handler = LogUtils.logHandler;
                                    if (e6.n_2.a.compareTo(level) <= 0) {
                                        handler.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) addOnsLog.invoke());
                                    }
                                    break;
                                }
                                case 2:
                                    LogUtils.logHandler.e((String) addOnsLog.invoke(), null);
                                    break;
                                case 3: {
                                    LogLevel level = LogLevel.WARN;
                                    LogHandler handler = LogUtils.logHandler;
                                    if (e6.n_2.a.compareTo(level) <= 0) {
                                        handler.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) addOnsLog.invoke());
                                    }
                                    break;
                                }
                                case 4: {
                                    LogLevel level = LogLevel.INFO;
                                    LogHandler handler = LogUtils.logHandler;
                                    if (e6.n_2.a.compareTo(level) <= 0) {
                                        handler.i(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) addOnsLog.invoke());
                                    }
                                    break;
                                }
                                case 5: {
                                    LogLevel level = LogLevel.DEBUG;
                                    LogHandler handler = LogUtils.logHandler;
                                    if (e6.n_2.a.compareTo(level) <= 0) {
                                        handler.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) addOnsLog.invoke());
                                    }
                                    break;
                                }
                                case 6:
                                    LogUtils.logHandler.e((String) addOnsLog.invoke(), null);
                                    break;
                                case 7: {
                                    LogLevel level = LogLevel.INFO;
                                    LogHandler handler = LogUtils.logHandler;
                                    if (e6.n_2.a.compareTo(level) <= 0) {
                                        handler.i(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) addOnsLog.invoke());
                                    }
                                    break;
                                }
                                case 8: {
                                    LogLevel level = LogLevel.DEBUG;
                                    LogHandler handler = LogUtils.logHandler;
                                    if (e6.n_2.a.compareTo(level) <= 0) {
                                        handler.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) addOnsLog.invoke());
                                    }
                                    break;
                                }
                                case 9: {
                                    LogLevel level = LogLevel.DEBUG;
                                    LogHandler handler = LogUtils.logHandler;
                                    if (e6.n_2.a.compareTo(level) <= 0) {
                                        handler.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) addOnsLog.invoke());
                                    }
                                    break;
                                }
                                case 10: {
                                    LogLevel level = LogLevel.WARN;
                                    LogHandler handler = LogUtils.logHandler;
                                    if (e6.n_2.a.compareTo(level) <= 0) {
                                        handler.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) addOnsLog.invoke());
                                    }
                                    break;
                                }
                                case 11: {
                                    LogLevel level = LogLevel.WARN;
                                    LogHandler handler = LogUtils.logHandler;
                                    if (e6.n_2.a.compareTo(level) <= 0) {
                                        handler.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) addOnsLog.invoke());
                                    }
                                    break;
                                }
                                case 12:
                                    LogUtils.logHandler.e((String) addOnsLog.invoke(), null);
                                    break;
                                case 13: {
                                    LogLevel level = LogLevel.WARN;
                                    LogHandler handler = LogUtils.logHandler;
                                    if (e6.n_2.a.compareTo(level) <= 0) {
                                        handler.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) addOnsLog.invoke());
                                    }
                                    break;
                                }
                                case 14:
                                    LogUtils.logHandler.e((String) addOnsLog.invoke(), null);
                                    break;
                                default:
                                    break;
                            }
                            validationResult = new Result.Success(Unit.INSTANCE);
                        } else if (addOns.size() <= 49) {
                            // Seeding the set with the base product's ID makes an add-on that
                            // repeats the base product fail as a duplicate too. Example: base "s"
                            // with add-ons ["t", "s"] fails on the second add-on, and the message
                            // names "s".
                            Set seenProductIds = new LinkedHashSet();
                            seenProductIds.add(baseProduct.productId);
                            for (Iterator it = addOns.iterator(); it.hasNext();) {
                                GooglePurchasingData addOn = (GooglePurchasingData) it.next();
                                // The first add-on that is not a GooglePurchasingData.Subscription
                                // stops the loop with an error; later add-ons are not examined.
                                if (!(addOn instanceof GooglePurchasingData.Subscription)) {
                                    PurchasesError error = new PurchasesError(PurchasesErrorCode.PurchaseInvalidError, "Add-ons are currently only supported for Google subscriptions.");
                                    LogUtils.logError(error);
                                    validationResult = new Result.Error(error);
                                    break checks;
                                }
                                String addOnId = ((GooglePurchasingData.Subscription) addOn).productId;
                                if (seenProductIds.contains(addOnId)) {
                                    PurchasesError error = new PurchasesError(PurchasesErrorCode.PurchaseInvalidError,
                                            m2.r_2.m("Multi-line purchases cannot contain multiple purchases for the same product. Multiple instances for the product ",
                                            addOnId, " were provided."));
                                    LogUtils.logError(error);
                                    validationResult = new Result.Error(error);
                                    break checks;
                                }
                                seenProductIds.add(addOnId);
                            }
                            // The billing-period rule runs only when the base product has a
                            // period. Add-ons without a period are skipped, and the rest must
                            // match the base's iso8601 string exactly. Example: base "P1M" with
                            // add-on periods "P1M" and "P1Y" fails at "P1Y".
                            Period period = baseProduct.billingPeriod;
                            String basePeriod = period != null ? period.iso8601 : null;
                            if (basePeriod != null) {
                                ArrayList googleAddOns = new ArrayList();
                                for (Iterator it2 = addOns.iterator(); it2.hasNext();) {
                                    Object next = it2.next();
                                    if (next instanceof GooglePurchasingData.Subscription) {
                                        googleAddOns.add(next);
                                    }
                                }
                                ArrayList addOnPeriods = new ArrayList();
                                int size = googleAddOns.size();
                                for (int i = 0; i < size; i++) {
                                    Period addOnPeriod = ((GooglePurchasingData.Subscription) googleAddOns.get(i)).billingPeriod;
                                    if (addOnPeriod != null) {
                                        addOnPeriods.add(addOnPeriod);
                                    }
                                }
                                int periodCount = addOnPeriods.size();
                                for (int i = 0; i < periodCount; i++) {
                                    if (!Intrinsics.areEqual(((Period) addOnPeriods.get(i)).iso8601, basePeriod)) {
                                        PurchasesError error = new PurchasesError(PurchasesErrorCode.PurchaseInvalidError, "All items in a multi-line purchase must have the same billing period.");
                                        LogUtils.logError(error);
                                        validationResult = new Result.Error(error);
                                        break checks;
                                    }
                                }
                            }
                            validationResult = new Result.Success(Unit.INSTANCE);
                        } else {
                            PurchasesError error = new PurchasesError(PurchasesErrorCode.PurchaseInvalidError, "Multi-line purchases cannot contain more than 50 products (1 base + 49 add-ons).");
                            LogUtils.logError(error);
                            validationResult = new Result.Error(error);
                        }
                    } else {
                        validationResult = new Result.Success(Unit.INSTANCE);
                    }
                }
                // Leaving the labelled block on an error skips the Success assignment below, so
                // the error result survives to the check that follows.
                if (validationResult instanceof Result.Error) {
                    break validation;
                }
            }
            validationResult = new Result.Success(Unit.INSTANCE);
        }

        // A failed validation hands the Result.Error to orchestrator.h and returns. No callback is
        // registered and no store call is made.
        if (validationResult instanceof Result.Error) {
            orchestrator.h(new t5.y_2(callback, 8, (Result.Error) validationResult));
            return;
        }

        // A non-null oldProductId selects the replacement path; the else branch at the end of the
        // method is the plain purchase.
        String oldProductId = purchaseParams.oldProductId;
        if (oldProductId != null) {
            Activity activity = purchaseParams.activity;
            PurchasingData storeProduct = purchaseParams.purchasingData;
            PresentedOfferingContext purchaseDetails = purchaseParams.presentedOfferingContext;
            GoogleReplacementMode replacementMode = purchaseParams.googleReplacementMode;
            Boolean isPersonalizedPrice = purchaseParams.isPersonalizedPrice;
            // orchestrator.y receives the new product's ID and type before anything else on this
            // path, and orchestrator.l must be non-null.
            orchestrator.y(storeProduct.getProductId(), storeProduct.getProductType());
            orchestrator.l.getClass();
            // The start time is taken before the store flow begins. When orchestrator.k_2 is set,
            // the callback is wrapped in v2_2 together with the product and this time; otherwise
            // the caller's callback is used as it is.
            Date startTime = new Date();
            PurchaseCallback purchaseCallback;
            if (orchestrator.k_2 == null) {
                purchaseCallback = callback;
            } else {
                purchaseCallback = new v2_2(orchestrator, storeProduct, startTime, callback);
            }
            ProductType productType = storeProduct.getProductType();
            upgrade:
            {
                // A replacement is allowed only for SUBS products; for any other type the error
                // goes to orchestrator.g with purchaseCallback and the method ends with nothing
                // registered.
                if (productType != ProductType.SUBS) {
                    PurchasesError error = new PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError,
                            "UpgradeInfo passed to purchase for non-sub product type. No upgrade will occur. Consider using non-upgrade purchase flows for this product.");
                    LogUtils.logError(error);
                    orchestrator.g(purchaseCallback, error);
                    break upgrade;
                }
                // A subscription with add-ons is rejected here unless orchestrator.g.d is
                // Store.PLAY_STORE, even though it already passed the earlier add-on validation.
                if (storeProduct instanceof GooglePurchasingData.Subscription) {
                    boolean hasAddOns = !((GooglePurchasingData.Subscription) storeProduct).addOns.isEmpty();
                    if (hasAddOns && orchestrator.g.d != Store.PLAY_STORE) {
                        PurchasesError error = new PurchasesError(PurchasesErrorCode.PurchaseInvalidError, "Making a purchase with add-ons is only supported on the Play Store.");
                        LogUtils.logError(error);
                        orchestrator.g(purchaseCallback, error);
                        break upgrade;
                    }
                }
                LogIntent logIntent = LogIntent.PURCHASE;
                i7.j_2 purchaseLog = new i7.j_2(logIntent, storeProduct, purchaseDetails, oldProductId, replacementMode);
                int[] intentMap = LogIntentSwitchMap.$SwitchMap$purchases$LogIntent;
                // Picks a log level for LogIntent.PURCHASE through the switch map.
                // purchaseLog.invoke() runs only when a message is actually written, so the text
                // is built only then. Cases 2, 6, 12 and 14 call LogUtils.logHandler.e with no
                // level check; the others write only when e6.n_2.a compares at or below their
                // level.
                switch (intentMap[logIntent.ordinal()]) {
                    case 1: {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler handler = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            handler.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) purchaseLog.invoke());
                        }
                        break;
                    }
                    case 2:
                        LogUtils.logHandler.e((String) purchaseLog.invoke(), null);
                        break;
                    case 3: {
                        LogLevel level = LogLevel.WARN;
                        LogHandler handler = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            handler.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) purchaseLog.invoke());
                        }
                        break;
                    }
                    case 4: {
                        LogLevel level = LogLevel.INFO;
                        LogHandler handler = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            handler.i(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) purchaseLog.invoke());
                        }
                        break;
                    }
                    case 5: {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler handler = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            handler.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) purchaseLog.invoke());
                        }
                        break;
                    }
                    case 6:
                        LogUtils.logHandler.e((String) purchaseLog.invoke(), null);
                        break;
                    case 7: {
                        LogLevel level = LogLevel.INFO;
                        LogHandler handler = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            handler.i(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) purchaseLog.invoke());
                        }
                        break;
                    }
                    case 8: {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler handler = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            handler.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) purchaseLog.invoke());
                        }
                        break;
                    }
                    case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler handler = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            handler.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) purchaseLog.invoke());
                        }
                        break;
                    }
                    case 10: {
                        LogLevel level = LogLevel.WARN;
                        LogHandler handler = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            handler.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) purchaseLog.invoke());
                        }
                        break;
                    }
                    case 11: {
                        LogLevel level = LogLevel.WARN;
                        LogHandler handler = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            handler.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) purchaseLog.invoke());
                        }
                        break;
                    }
                    case 12:
                        LogUtils.logHandler.e((String) purchaseLog.invoke(), null);
                        break;
                    case 13: {
                        LogLevel level = LogLevel.WARN;
                        LogHandler handler = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            handler.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) purchaseLog.invoke());
                        }
                        break;
                    }
                    case 14:
                        LogUtils.logHandler.e((String) purchaseLog.invoke(), null);
                        break;
                    default:
                        break;
                }
                String userId;
                // The containsKey check and the state update that adds the callback run under the
                // orchestrator's monitor, so two callers synchronizing on it cannot both pass the
                // check for one product ID.
                synchronized (orchestrator) {
                    // When orchestrator.g.n is false, a warning from l3_2 (tag 28) is logged and
                    // the purchase still continues.
                    if (!orchestrator.g.n) {
                        LogIntent warningIntent = LogIntent.WARNING;
                        l3_2 warningLog = new l3_2(warningIntent, 28);
                        switch (intentMap[warningIntent.ordinal()]) {
                            case 1: {
                                LogLevel level = LogLevel.DEBUG;
                                LogHandler handler = LogUtils.logHandler;
                                if (e6.n_2.a.compareTo(level) <= 0) {
                                    handler.d("[Purchases] - " + level.name(), (String) warningLog.invoke());
                                }
                                break;
                            }
                            case 2:
                                LogUtils.logHandler.e((String) warningLog.invoke(), null);
                                break;
                            case 3: {
                                LogLevel level = LogLevel.WARN;
                                LogHandler handler = LogUtils.logHandler;
                                if (e6.n_2.a.compareTo(level) <= 0) {
                                    handler.w("[Purchases] - " + level.name(), (String) warningLog.invoke());
                                }
                                break;
                            }
                            case 4: {
                                LogLevel level = LogLevel.INFO;
                                LogHandler handler = LogUtils.logHandler;
                                if (e6.n_2.a.compareTo(level) <= 0) {
                                    handler.i("[Purchases] - " + level.name(), (String) warningLog.invoke());
                                }
                                break;
                            }
                            case 5: {
                                LogLevel level = LogLevel.DEBUG;
                                LogHandler handler = LogUtils.logHandler;
                                if (e6.n_2.a.compareTo(level) <= 0) {
                                    handler.d("[Purchases] - " + level.name(), (String) warningLog.invoke());
                                }
                                break;
                            }
                            case 6:
                                LogUtils.logHandler.e((String) warningLog.invoke(), null);
                                break;
                            case 7: {
                                LogLevel level = LogLevel.INFO;
                                LogHandler handler = LogUtils.logHandler;
                                if (e6.n_2.a.compareTo(level) <= 0) {
                                    handler.i("[Purchases] - " + level.name(), (String) warningLog.invoke());
                                }
                                break;
                            }
                            case 8: {
                                LogLevel level = LogLevel.DEBUG;
                                LogHandler handler = LogUtils.logHandler;
                                if (e6.n_2.a.compareTo(level) <= 0) {
                                    handler.d("[Purchases] - " + level.name(), (String) warningLog.invoke());
                                }
                                break;
                            }
                            case 9: {
                                LogLevel level = LogLevel.DEBUG;
                                LogHandler handler = LogUtils.logHandler;
                                if (e6.n_2.a.compareTo(level) <= 0) {
                                    handler.d("[Purchases] - " + level.name(), (String) warningLog.invoke());
                                }
                                break;
                            }
                            case 10: {
                                LogLevel level = LogLevel.WARN;
                                LogHandler handler = LogUtils.logHandler;
                                if (e6.n_2.a.compareTo(level) <= 0) {
                                    handler.w("[Purchases] - " + level.name(), (String) warningLog.invoke());
                                }
                                break;
                            }
                            case 11: {
                                LogLevel level = LogLevel.WARN;
                                LogHandler handler = LogUtils.logHandler;
                                if (e6.n_2.a.compareTo(level) <= 0) {
                                    handler.w("[Purchases] - " + level.name(), (String) warningLog.invoke());
                                }
                                break;
                            }
                            case 12:
                                LogUtils.logHandler.e((String) warningLog.invoke(), null);
                                break;
                            case 13: {
                                LogLevel level = LogLevel.WARN;
                                LogHandler handler = LogUtils.logHandler;
                                if (e6.n_2.a.compareTo(level) <= 0) {
                                    handler.w("[Purchases] - " + level.name(), (String) warningLog.invoke());
                                }
                                break;
                            }
                            case 14:
                                LogUtils.logHandler.e((String) warningLog.invoke(), null);
                                break;
                            default:
                                break;
                        }
                    }
                    // The check always looks up the new product's ID, even in the DEFERRED case
                    // below where the callback is stored under a key derived from oldProductId. If
                    // an entry is found, userId stays null and the purchase ends with
                    // OperationAlreadyInProgressError.
                    if (!orchestrator.v.a().purchaseCallbacks.containsKey(storeProduct.getProductId())) {
                        String callbackKey;
                        // For replacement mode GoogleReplacementMode.DEFERRED on PLAY_STORE, the callback is keyed by
                        // the old product, reduced by ea.h_2.p0 when it contains ':'. Every other
                        // mode keys it by the new product's ID.
                        if (Intrinsics.areEqual(replacementMode, GoogleReplacementMode.DEFERRED) && orchestrator.g.d == Store.PLAY_STORE) {
                            if (ea.h_2.b0(oldProductId, ":")) {
                                LogLevel level = LogLevel.WARN;
                                LogHandler handler = LogUtils.logHandler;
                                if (e6.n_2.a.compareTo(level) <= 0) {
                                    handler.w("[Purchases] - " + level.name(),
                                            String.format("Passing a basePlanId in oldProductId (%s) during a DEFERRED product change is not recommended. The basePlanId will be stripped automatically.",
                                            Arrays.copyOf(new Object[]{oldProductId}, 1)));
                                }
                            }
                            callbackKey = ea.h_2.p0(oldProductId);
                        } else {
                            callbackKey = storeProduct.getProductId();
                        }
                        // MapsKt.plus returns a new map with the current purchaseCallbacks plus
                        // this one entry, PurchasesState.a copies the state with it, and
                        // orchestrator.s installs that state. userId is read only after the
                        // callback is registered.
                        Map singletonMap = Collections.singletonMap(callbackKey, purchaseCallback);
                        singletonMap.getClass();
                        orchestrator.s(PurchasesState.a(orchestrator.v.a(), null, MapsKt.plus(orchestrator.v.a().purchaseCallbacks, singletonMap), false, 29));
                        userId = orchestrator.e.l();
                    } else {
                        userId = null;
                    }
                }
                if (userId != null) {
                    if (storeProduct.getProductType() != ProductType.SUBS) {
                        PurchasesError error = new PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError,
                                "UpgradeInfo passed to purchase for non-sub product type. No upgrade will occur. Consider using non-upgrade purchase flows for this product.");
                        LogUtils.logError(error);
                        orchestrator.l();
                        Iterator it = orchestrator.k().iterator();
                        while (it.hasNext()) {
                            orchestrator.g((PurchaseCallback) it.next(), error);
                        }
                    } else {
                        // Ref.ObjectRef lets g7.h_2 see the product ID after the adjustment below,
                        // since the handler is built with the holder rather than the string.
                        Ref.ObjectRef productIdRef = new Ref.ObjectRef();
                        productIdRef.element = oldProductId;
                        // When b0 holds for oldProductId, the lookup uses ea.h_2.p0(oldProductId)
                        // instead, and a warning names both the given and the used ID.
                        if (ea.h_2.b0(oldProductId, ":")) {
                            productIdRef.element = ea.h_2.p0(oldProductId);
                            LogLevel level = LogLevel.WARN;
                            LogHandler handler = LogUtils.logHandler;
                            if (e6.n_2.a.compareTo(level) <= 0) {
                                handler.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")),
                                        m2.r_2.s("Using incorrect oldProductId: ", oldProductId,
                                        ". The productId should not contain the basePlanId. Using productId: ")
                                        .append((String) productIdRef.element).append('.').toString());
                            }
                        }
                        // orchestrator.c.k receives the user ID, SUBS and the adjusted ID; g7.h_2
                        // carries the activity, product, replacement mode, offering context, price
                        // flag and ID holder for the success side, and c6.g_2 (tag 21) receives
                        // purchaseCallback for the failure side.
                        orchestrator.c.k(userId, ProductType.SUBS, (String) productIdRef.element,
                                new g7.h_2(orchestrator, activity, userId, storeProduct, replacementMode, purchaseDetails, isPersonalizedPrice, productIdRef),
                                new c6.g_2(orchestrator, 21, purchaseCallback));
                    }
                } else {
                    // The in-progress error carries no message and goes to each callback that
                    // orchestrator.k() returns.
                    PurchasesError error = new PurchasesError(PurchasesErrorCode.OperationAlreadyInProgressError, null);
                    LogUtils.logError(error);
                    Iterator it = orchestrator.k().iterator();
                    while (it.hasNext()) {
                        orchestrator.g((PurchaseCallback) it.next(), error);
                    }
                }
            }
        } else {
            // Without an oldProductId, the activity, product, offering context, personalized-price
            // flag and q0_2 callback go to orchestrator.t; the SUBS and store checks of the
            // replacement path do not run here.
            orchestrator.t(purchaseParams.activity, purchaseParams.purchasingData, purchaseParams.presentedOfferingContext, purchaseParams.isPersonalizedPrice, callback);
        }
    }

    /**
     * Sizes the buffer at the larger of DEFAULT_BUFFER_SIZE and inputStream.available(), which is
     * only an estimate; the ByteArrayOutputStream grows as copyStream writes past it. The input is
     * read to its end but not closed.
     */
    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(ConstantsKt.DEFAULT_BUFFER_SIZE, inputStream.available()));
        copyStream(inputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArray.getClass();
        return byteArray;
    }

    /**
     * NaN goes to a3.a_2.i and gives 0 if that call returns. Values beyond the int range clamp, so
     * 3.0e9 gives Integer.MAX_VALUE and -3.0e9 gives Integer.MIN_VALUE; infinities clamp the same
     * way. Within range Math.round rounds half up: 2.5 gives 3 and -2.5 gives -2.
     */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            a3.a_2.i("Cannot round NaN value.");
            return 0;
        }
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    /**
     * Math.round(float) already saturates to the int range, so no clamping is needed and only NaN
     * is singled out. Example: 1.5f gives 2, and Float.POSITIVE_INFINITY gives Integer.MAX_VALUE.
     */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            a3.a_2.i("Cannot round NaN value.");
            return 0;
        }
        return Math.round(value);
    }

    /**
     * Math.round(double) saturates to the long range, so 1e30 gives Long.MAX_VALUE; NaN goes to
     * a3.a_2.i as in the int versions.
     */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            a3.a_2.i("Cannot round NaN value.");
            return 0L;
        }
        return Math.round(value);
    }

    /**
     * Writes the layout deserializeUriSet reads: the set size, then each trigger's URI string with
     * writeUTF followed by its descendants flag, in the set's iteration order. An empty set
     * becomes a zero-length array with no stream header, which the reader checks for first. A URI
     * whose modified UTF-8 form exceeds 65535 bytes makes writeUTF throw UTFDataFormatException,
     * rethrown through sneakyThrow.
     */
    public static final byte[] serializeUriSet(Set triggers) {
        try {
            triggers.getClass();
            if (triggers.isEmpty()) {
                return new byte[0];
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                try {
                    objectOutputStream.writeInt(triggers.size());

                    for (androidx.work.Constraints.ContentUriTrigger trigger : (Set<androidx.work.Constraints.ContentUriTrigger>) triggers) {
                        objectOutputStream.writeUTF(trigger.uri.toString());
                        objectOutputStream.writeBoolean(trigger.isTriggeredForDescendants);
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(objectOutputStream, e);
                    throw e;
                }
                objectOutputStream.close();
            } catch (Throwable e) {
                CloseableKt.closeFinally(byteArrayOutputStream, e);
                throw e;
            }
            byteArrayOutputStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArray.getClass();
            return byteArray;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns codes 0 to 5 from the state's ordinal, which matches toWorkInfoState only while
     * WorkInfo.State keeps ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED and CANCELLED in that
     * order. Any other ordinal calls a3.a_2.o() and falls back to 0.
     */
    public static final int workStateToInt(WorkInfo.State state) {
        state.getClass();
        int ordinal = state.ordinal();
        if (ordinal == 0) {
            return 0;
        }
        if (ordinal == 1) {
            return 1;
        }
        if (ordinal == 2) {
            return 2;
        }
        if (ordinal == 3) {
            return 3;
        }
        if (ordinal == 4) {
            return 4;
        }
        if (ordinal == 5) {
            return 5;
        }
        a3.a_2.o();
        return 0;
    }

    public static int resolveResourceId(Context context, int attribute) {
        // Reads the attribute from the Animation_Activity style and returns -1 when it is not set.
        // The TypedArray is read before recycle(), since it must not be used afterwards.
        TypedArray attributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attribute});
        // Index 0 is the only slot, because the array passed to obtainStyledAttributes holds the
        // single requested attribute.
        int resourceId = attributes.getResourceId(0, -1);
        attributes.recycle();
        return resourceId;
    }

    /**
     * Turns each SubscriberAttribute into a two-entry map holding its value and its setTime in
     * epoch milliseconds, keyed as in the input and in its order. Example: key "k" whose value is
     * "v", set at 1000 ms, becomes {"k": {"value": "v", "updated_at_ms": 1000}}.
     */
    public static final Map encodeCacheEntries(Map map) {
        map.getClass();
        ArrayList entries = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            SubscriberAttribute value = (SubscriberAttribute) entry.getValue();
            String text = value.value;
            Long updatedAt = value.setTime.getTime();
            Map encoded = MapsKt.mapOf(new Pair("value", text), new Pair("updated_at_ms", updatedAt));
            entries.add(new Pair(key, encoded));
        }
        return MapsKt.toMap(entries);
    }

    /**
     * Reads what serializeNetworkCapabilities wrote: a transport count and values, then a
     * capability count and values. Below API 28 or for an empty array it returns
     * NetworkRequestCompat(null) without reading, matching the empty encoding. Unlike
     * deserializeUriSet, read failures are not caught: IOException reaches the caller, and a
     * negative count throws NegativeArraySizeException.
     */
    public static final androidx.work.impl.utils.NetworkRequestCompat deserializeNetworkCapabilities(byte[] bytes) throws IOException {
        bytes.getClass();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && bytes.length != 0) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            androidx.work.impl.utils.NetworkRequestCompat result;
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                try {
                    int[] transportTypes = new int[objectInputStream.readInt()];
                    for (int i = 0; i < transportTypes.length; i++) {
                        transportTypes[i] = objectInputStream.readInt();
                    }
                    int[] capabilities = new int[objectInputStream.readInt()];
                    for (int i = 0; i < capabilities.length; i++) {
                        capabilities[i] = objectInputStream.readInt();
                    }
                    // NetworkRequest28.c receives the capabilities first and the transports second, the
                    // reverse of the stream order.
                    result = androidx.work.impl.utils.NetworkRequest28.c(capabilities, transportTypes);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(objectInputStream, e);
                    throw e;
                }
                objectInputStream.close();
            } catch (Throwable e) {
                CloseableKt.closeFinally(byteArrayInputStream, e);
                throw e;
            }
            byteArrayInputStream.close();
            return result;
        }
        return new androidx.work.impl.utils.NetworkRequestCompat(null);
    }

    /**
     * Converts a value into something org.json accepts. null becomes JSONObject.NULL; JSON arrays,
     * JSON objects and JSONObject.NULL pass through; collections, arrays and maps are converted
     * element by element through recursion.
     */
    public static Object toJsonValue(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof JSONArray) {
            return value;
        }
        if (value instanceof JSONObject) {
            return value;
        }
        if (value.equals(JSONObject.NULL)) {
            return value;
        }
        try {
            if (value instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object item : (Collection) value) {
                    array.put(toJsonValue(item));
                }
                return array;
            }
            if (value.getClass().isArray()) {
                JSONArray array = new JSONArray();
                // Array.getLength and Array.get also handle primitive arrays, boxing each element,
                // so an int[] {1, 2} becomes the JSONArray [1,2].
                for (int i = 0; i < Array.getLength(value); i++) {
                    array.put(toJsonValue(Array.get(value, i)));
                }
                return array;
            }
            if (value instanceof Map) {
                JSONObject json = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    // Each key is cast to String, so a map with any other key type throws
                    // ClassCastException, which the catch turns into null for the whole map. A
                    // nested value that converts to null makes JSONObject.put remove the key
                    // instead of storing it, and a NaN or infinite Double makes put throw, also
                    // nulling the whole map.
                    json.put((String) entry.getKey(), toJsonValue(entry.getValue()));
                }
                return json;
            }
            // Boxed primitives and String are returned unchanged. Other types from a java.*
            // package fall back to toString, so a java.math.BigDecimal becomes text rather than a
            // JSON number; any other class becomes null.
            if (!(value instanceof Boolean) && !(value instanceof Byte) && !(value instanceof Character) && !(value instanceof Double) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Long) && !(value instanceof Short)) {
                if (value instanceof String) {
                    return value;
                }
                if (value.getClass().getPackage().getName().startsWith("java.")) {
                    return value.toString();
                }
                return null;
            }

            return value;
        } catch (Exception e) {
            // Values that cannot be converted become null.
            return null;
        }
    }

    /**
     * The float reader has no implementation here; every call ends in unsupportedValue, so element
     * reads through v do too.
     */
    @Override // ta.c_2, ta.a_2
    public float A() {
        unsupportedValue();
        throw null;
    }

    /**
     * The index is ignored and the read forwards to f, which this class does not support.
     */
    @Override // ta.c_2
    public boolean B(sa.d_2 descriptor, int index) {
        descriptor.getClass();
        return f();
    }

    /**
     * previousValue is ignored; the element is always decoded afresh through t.
     */
    @Override // ta.c_2
    public Object C(sa.d_2 descriptor, int index, qa.a_2 deserializationStrategy, Object previousValue) {
        descriptor.getClass();
        deserializationStrategy.getClass();
        return t(deserializationStrategy);
    }

    @Override // ta.c_2, ta.a_2
    public double D() {
        unsupportedValue();
        throw null;
    }

    /**
     * Opens a nested reader for the descriptor's element j(index) through g, which returns this
     * same object.
     */
    @Override // ta.a_2
    public ta.c_2 E(ua.r0_2 descriptor, int index) {
        descriptor.getClass();
        return g(descriptor.j(index));
    }

    /**
     * Every reader this class does not support ends here. SerializationException names the concrete class, and the
     * "throw null" after each call is never reached.
     */
    public void unsupportedValue() {
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public void a(sa.d_2 descriptor) {
        descriptor.getClass();
    }

    @Override
    public ta.a_2 c(sa.d_2 descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * Subclasses supply the long reader; l forwards element reads to it.
     */
    @Override
    public abstract long e();

    @Override
    public boolean f() {
        unsupportedValue();
        throw null;
    }

    @Override
    public ta.c_2 g(sa.d_2 descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * Returning true makes p decode every nullable element, whatever the strategy's descriptor
     * reports, unless a subclass overrides this.
     */
    @Override
    public boolean h() {
        return true;
    }

    @Override
    public int hashCode() {
        // With kind 1 the hash comes from the simple class name, so all kind-1 instances of one
        // subclass share a hash; every other kind keeps Object's identity hash.
        switch (this.kind) {
            case 1:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public char i() {
        unsupportedValue();
        throw null;
    }

    @Override // ta.c_2
    public int k(sa.d_2 descriptor, int index) {
        descriptor.getClass();
        // int element reads go to s, which subclasses supply.
        return s();
    }

    @Override // ta.c_2
    public long l(sa.d_2 descriptor, int index) {
        descriptor.getClass();
        return e();
    }

    @Override // ta.c_2
    public double m(sa.d_2 descriptor, int index) {
        descriptor.getClass();
        return D();
    }

    @Override // ta.c_2
    public String n(sa.d_2 descriptor, int index) {
        descriptor.getClass();
        return z();
    }

    @Override // ta.a_2
    public short o(ua.r0_2 descriptor, int index) {
        descriptor.getClass();
        // short element reads go to y, which subclasses supply.
        return y();
    }

    @Override // ta.c_2
    public Object p(sa.d_2 descriptor, int index, qa.a_2 deserializationStrategy, Object previousValue) {
        descriptor.getClass();
        deserializationStrategy.getClass();
        // Decodes only when the strategy's descriptor e().h() is true or this.h() is true;
        // otherwise returns null without reading anything. With h() returning true as defined
        // here, every call decodes.
        if (deserializationStrategy.e().h() || h()) {
            return t(deserializationStrategy);
        }
        return null;
    }

    @Override // ta.a_2
    public byte q(ua.r0_2 descriptor, int index) {
        descriptor.getClass();
        // byte element reads go to w, which subclasses supply.
        return w();
    }

    /**
     * Subclasses supply the int reader; k forwards element reads to it.
     */
    @Override // ta.c_2
    public abstract int s();

    @Override // ta.c_2
    public Object t(qa.a_2 deserializationStrategy) {
        deserializationStrategy.getClass();
        // Hands this object to the strategy's d, so the strategy pulls values back through this
        // reader's own methods.
        return deserializationStrategy.d(this);
    }

    @Override
    public String toString() {
        // With kind 1 the text is the Kotlin simple class name, for example "Sample" for a
        // subclass declared as Sample; every other kind gives Object's default text.
        switch (this.kind) {
            case 1: {
                String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                simpleName.getClass();
                return simpleName;
            }
            default:
                return super.toString();
        }
    }

    @Override // ta.a_2
    public char u(ua.r0_2 descriptor, int index) {
        descriptor.getClass();
        // char element reads go to i, which ends in unsupportedValue.
        return i();
    }

    @Override // ta.c_2
    public float v(sa.d_2 descriptor, int index) {
        descriptor.getClass();
        return A();
    }

    /**
     * Subclasses supply the byte reader; q forwards element reads to it.
     */
    @Override
    public abstract byte w();

    @Override // ta.c_2
    public int x(sa.d_2 descriptor) {
        descriptor.getClass();
        // x ends in unsupportedValue for every descriptor after the null check.
        unsupportedValue();
        throw null;
    }

    /**
     * Subclasses supply the short reader; o forwards element reads to it.
     */
    @Override
    public abstract short y();

    @Override // ta.c_2
    public String z() {
        // The String reader is not supported here, so element reads through n also end in
        // unsupportedValue.
        unsupportedValue();
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }
}
