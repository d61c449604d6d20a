// Stands in for the purchases SDK's test-store billing: nothing is bought until the caller, playing the user, completes the flow.
package simulated;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import purchases.StoreBilling;
import t5.h2_2;
import t5.i2_2;
import t5.y1_2;

public class SimulatedStore extends StoreBilling {
    public final List<k7.l_2> products = new ArrayList<>();
    public final Map<String, JSONObject> history = new LinkedHashMap<>();
    private k7.e0_2 pendingProduct;
    private Object pendingOldPurchase;
    private Function1 onPurchased;

    @Override
    public void m(Function1 onSuccess, Function1 onError) {
        String country = Locale.getDefault().getCountry();
        if (country.isEmpty()) {
            onError.invoke(new h2_2(i2_2.StoreProblemError, "The store has no storefront for this device."));
        } else {
            onSuccess.invoke(country);
        }
    }

    @Override
    public void k(String appUserId, y1_2 productType, String productId, Function1 onFound, Function1 onError) {
        JSONObject purchase = history.get(productId);
        if (purchase == null) {
            onError.invoke(new h2_2(i2_2.PurchaseInvalidError, "There is no purchase of " + productId + " in the history."));
        } else {
            onFound.invoke(purchase);
        }
    }

    @Override
    public void queryProducts(Set<y1_2> productTypes, Set<String> productIds, Function1 onReceived, Function1 onError) {
        List<k7.l_2> found = new ArrayList<>();
        for (k7.l_2 product : products) {
            if (productIds.contains(product.a) && productTypes.contains(product.b())) {
                found.add(product);
            }
        }
        onReceived.invoke(found);
    }

    @Override
    public void purchase(Activity activity, String appUserId, k7.e0_2 product, Object oldPurchase, k7.i0_2 replacementMode,
                         Function1 onPurchased, Function1 onError) {
        pendingProduct = product;
        pendingOldPurchase = oldPurchase;
        this.onPurchased = onPurchased;
    }

    public JSONObject completePurchase() {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("productId", pendingProduct.a());
        fields.put("purchaseToken", UUID.randomUUID().toString());
        fields.put("purchaseTime", System.currentTimeMillis());
        if (pendingOldPurchase != null) {
            fields.put("replaces", ((JSONObject) pendingOldPurchase).optString("productId"));
        }
        JSONObject purchase = new JSONObject(fields);
        history.put(pendingProduct.a(), purchase);
        onPurchased.invoke(purchase);
        return purchase;
    }
}
