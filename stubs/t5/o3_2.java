// Stands in for the purchases SDK's PurchasesOrchestrator under its shrunk name.
package t5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public final class o3_2 {
    public final purchases.StoreBilling c;
    public final Identity e;
    public final Config g;
    public final State v = new State();
    public final Handler C = new Handler(Looper.getMainLooper());
    public final Supplier<Date> l = Date::new;
    public String e0;
    public Map<String, Long> k_2;

    public o3_2(purchases.StoreBilling billing, String appUserId, e4_2 store, boolean finishTransactions) {
        this.c = billing;
        this.e = new Identity(appUserId);
        this.g = new Config(store, finishTransactions);
    }

    public void o(p0 callback, boolean fetchCurrent) {
    }

    public void p(Set<String> productIds, Set<y1_2> types, List<Object> extra, Object context, io.flutter.plugin.platform.k callback) {
    }

    public void t(Activity activity, k7.e0_2 product, w1_2 presentedOfferingContext, Boolean isPersonalizedPrice, q0_2 callback) {
    }

    public void h(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            C.post(action);
        }
    }

    public void y(String productId, y1_2 productType) {
    }

    public void g(j7.a_2 callback, h2_2 error) {
        h(() -> callback.b(error, error.a == i2_2.PurchaseCancelledError));
    }

    public void s(q3_2 state) {
        v.value = state;
    }

    public void l() {
    }

    public Iterable<j7.a_2> k() {
        List<j7.a_2> callbacks = new ArrayList<>(v.a().b.values());
        s(q3_2.a(v.a(), null, Collections.emptyMap(), false, 29));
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
        public final e4_2 d;
        public final boolean n;

        Config(e4_2 store, boolean finishTransactions) {
            this.d = store;
            this.n = finishTransactions;
        }
    }

    public static final class State {
        q3_2 value = new q3_2(null, Collections.emptyMap(), false);

        public q3_2 a() {
            return value;
        }
    }
}
