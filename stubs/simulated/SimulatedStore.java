// Stands in for the purchases SDK's test-store billing: nothing is bought until the caller, playing the user, completes the flow.
package simulated;

import android.app.Activity;
import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.models.GooglePurchasingData;
import com.revenuecat.purchases.models.GoogleReplacementMode;
import com.revenuecat.purchases.models.PurchasingData;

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

public class SimulatedStore extends StoreBilling {
    public final List<GooglePurchasingData.Subscription> products = new ArrayList<>();
    public final Map<String, JSONObject> history = new LinkedHashMap<>();
    private PurchasingData pendingProduct;
    private Object pendingOldPurchase;
    private Function1 onPurchased;

    @Override
    public void m(Function1 onSuccess, Function1 onError) {
        String country = Locale.getDefault().getCountry();
        if (country.isEmpty()) {
            onError.invoke(new PurchasesError(PurchasesErrorCode.StoreProblemError, "The store has no storefront for this device."));
        } else {
            onSuccess.invoke(country);
        }
    }

    @Override
    public void k(String appUserId, ProductType productType, String productId, Function1 onFound, Function1 onError) {
        JSONObject purchase = history.get(productId);
        if (purchase == null) {
            onError.invoke(new PurchasesError(PurchasesErrorCode.PurchaseInvalidError, "There is no purchase of " + productId + " in the history."));
        } else {
            onFound.invoke(purchase);
        }
    }

    @Override
    public void queryProducts(Set<ProductType> productTypes, Set<String> productIds, Function1 onReceived, Function1 onError) {
        List<GooglePurchasingData.Subscription> found = new ArrayList<>();
        for (GooglePurchasingData.Subscription product : products) {
            if (productIds.contains(product.productId) && productTypes.contains(product.getProductType())) {
                found.add(product);
            }
        }
        onReceived.invoke(found);
    }

    @Override
    public void purchase(Activity activity, String appUserId, PurchasingData product, Object oldPurchase, GoogleReplacementMode replacementMode,
                         Function1 onPurchased, Function1 onError) {
        pendingProduct = product;
        pendingOldPurchase = oldPurchase;
        this.onPurchased = onPurchased;
    }

    public JSONObject completePurchase() {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("productId", pendingProduct.getProductId());
        fields.put("purchaseToken", UUID.randomUUID().toString());
        fields.put("purchaseTime", System.currentTimeMillis());
        if (pendingOldPurchase != null) {
            fields.put("replaces", ((JSONObject) pendingOldPurchase).optString("productId"));
        }
        JSONObject purchase = new JSONObject(fields);
        history.put(pendingProduct.getProductId(), purchase);
        onPurchased.invoke(purchase);
        return purchase;
    }
}
