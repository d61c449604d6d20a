// Stands in for the purchases SDK's PurchasesOrchestrator, with its backend kept in-process: offerings maps each offering (the first is current) to its "product" or "product:basePlan" ids, and posted receipts make the customer info.
package com.revenuecat.purchases;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;


import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.models.GooglePurchasingData;
import com.revenuecat.purchases.models.PurchasingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchasesOrchestrator {
    public final purchases.StoreBilling c;
    public final Identity e;
    public final Config g;
    public final State v = new State();
    public final Handler C = new Handler(Looper.getMainLooper());
    public final Supplier<Date> l = Date::new;
    public String e0;
    public Map<String, Long> k_2;
    public final Map<String, List<String>> offerings = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> receipts = new HashMap<>();

    public PurchasesOrchestrator(purchases.StoreBilling billing, String appUserId, Store store, boolean finishTransactions) {
        this.c = billing;
        this.e = new Identity(appUserId);
        this.g = new Config(store, finishTransactions);
    }

    public void o(t5.p0 callback, boolean fetchCurrent) {
        // Offerings come only from the in-memory offerings map, with its first entry as current,
        // not from the SDK's backend request; an empty map fails at once with ConfigurationError
        // and queries no products.
        if (offerings.isEmpty()) {
            callback.d(new PurchasesError(PurchasesErrorCode.ConfigurationError, "No offerings are configured for this app."));
            return;
        }
        Set<String> productIds = new LinkedHashSet<>();
        for (List<String> ids : offerings.values()) {
            for (String id : ids) {
                productIds.add(ea.h_2.p0(id));
            }
        }
        c.queryProducts(EnumSet.of(ProductType.SUBS, ProductType.INAPP), productIds, found -> {
            Map<String, List<GooglePurchasingData.Subscription>> result = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> offering : offerings.entrySet()) {
                List<GooglePurchasingData.Subscription> packages = new ArrayList<>();
                for (String id : offering.getValue()) {
                    for (GooglePurchasingData.Subscription product : (List<GooglePurchasingData.Subscription>) found) {
                        if (product.productId.equals(ea.h_2.p0(id)) && (!id.contains(":") || product.basePlanId.equals(ea.h_2.n0(id, ":")))) {
                            packages.add(product);
                        }
                    }
                }
                result.put(offering.getKey(), packages);
            }
            callback.a(result);
            return Unit.INSTANCE;
        }, error -> {
            callback.d((PurchasesError) error);
            return Unit.INSTANCE;
        });
    }

    public void p(Set<String> productIds, Set<ProductType> types, List<Object> extra, Object context, io.flutter.plugin.platform.k callback) {
        c.queryProducts(types, productIds, found -> {
            callback.a((List<GooglePurchasingData.Subscription>) found);
            return Unit.INSTANCE;
        }, error -> {
            ((t5.p0) callback.c).d((PurchasesError) error);
            return Unit.INSTANCE;
        });
    }

    public void t(Activity activity, PurchasingData product, PresentedOfferingContext presentedOfferingContext, Boolean isPersonalizedPrice, t5.q0_2 callback) {
        synchronized (this) {
            if (v.a().purchaseCallbacks.containsKey(product.getProductId())) {
                g(callback, new PurchasesError(PurchasesErrorCode.OperationAlreadyInProgressError, null));
                return;
            }
            Map<String, PurchaseCallback> callbacks = new LinkedHashMap<>(v.a().purchaseCallbacks);
            callbacks.put(product.getProductId(), callback);
            s(PurchasesState.a(v.a(), null, callbacks, false, 29));
        }
        c.purchase(activity, e.l(), product, null, null, purchased(), failed());
    }

    public Function1 purchased() {
        return value -> {
            JSONObject purchase = (JSONObject) value;
            PurchaseCallback callback;
            synchronized (this) {
                Map<String, PurchaseCallback> callbacks = new LinkedHashMap<>(v.a().purchaseCallbacks);
                callback = callbacks.remove(purchase.optString("productId"));
                if (callback == null) {
                    callback = callbacks.remove(purchase.optString("replaces"));
                }
                s(PurchasesState.a(v.a(), null, callbacks, false, 29));
            }
            // Receipts stay in memory per app user id instead of being posted to the SDK's
            // backend, so every purchase recorded for that user counts as active, with no expiry
            // or refund handling.
            List<JSONObject> posted = receipts.computeIfAbsent(e.l(), user -> new ArrayList<>());
            posted.add(purchase);
            JSONArray active = new JSONArray();
            for (JSONObject receipt : posted) {
                active.put(receipt.optString("productId"));
            }
            Map<String, Object> customerInfo = new LinkedHashMap<>();
            customerInfo.put("app_user_id", e.l());
            customerInfo.put("active_subscriptions", active);
            if (callback != null) {
                PurchaseCallback receiver = callback;
                // The callback gets the raw purchase JSON and a small JSON customer info holding
                // only app_user_id and active_subscriptions, whereas the SDK passes a
                // StoreTransaction and a CustomerInfo.
                h(() -> receiver.onCompleted(purchase, new JSONObject(customerInfo)));
            }
            return Unit.INSTANCE;
        };
    }

    public Function1 failed() {
        return error -> {
            for (PurchaseCallback callback : k()) {
                g(callback, (PurchasesError) error);
            }
            return Unit.INSTANCE;
        };
    }

    public void h(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            C.post(action);
        }
    }

    public void y(String productId, ProductType productType) {
    }

    public void g(PurchaseCallback callback, PurchasesError error) {
        synchronized (this) {
            Map<String, PurchaseCallback> callbacks = new LinkedHashMap<>(v.a().purchaseCallbacks);
            callbacks.values().remove(callback);
            s(PurchasesState.a(v.a(), null, callbacks, false, 29));
        }
        h(() -> callback.onError(error, error.code == PurchasesErrorCode.PurchaseCancelledError));
    }

    public void s(PurchasesState state) {
        v.value = state;
    }

    public void l() {
    }

    public Iterable<PurchaseCallback> k() {
        List<PurchaseCallback> callbacks = new ArrayList<>(v.a().purchaseCallbacks.values());
        s(PurchasesState.a(v.a(), null, Collections.emptyMap(), false, 29));
        return callbacks;
    }

    public static final class Identity {
        public String appUserId;

        Identity(String appUserId) {
            this.appUserId = appUserId;
        }

        public String l() {
            return appUserId;
        }
    }

    public static final class Config {
        public final Store d;
        public final boolean n;

        Config(Store store, boolean finishTransactions) {
            this.d = store;
            this.n = finishTransactions;
        }
    }

    public static final class State {
        PurchasesState value = new PurchasesState(null, Collections.emptyMap(), false);

        public PurchasesState a() {
            return value;
        }
    }
}
