/*
 * Drives BillingSupport's purchase helpers against a SimulatedStore wrapped by a
 * PurchasesOrchestrator and Purchases. Every callback appends into one shared results list, which
 * the assertions then read in order. Each test instance seeds the store with subscriptions told
 * apart by product id and base plan, so an id such as "pro:annual" picks a single base plan. The
 * tests cover offerings, product queries, storefront country caching, rejection of invalid
 * multi-line purchases, a purchase followed by a deferred plan change, and refused product
 * changes. They also check that a failed launch leaves no pending purchase callback behind.
 */
package app.util2;

import com.revenuecat.purchases.*;
import com.revenuecat.purchases.models.GooglePurchasingData;
import com.revenuecat.purchases.models.GoogleReplacementMode;
import com.revenuecat.purchases.models.PurchasingData;
import static org.junit.Assert.*;

import java.util.*;

import kotlin.jvm.functions.Function1;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import simulated.SimulatedStore;
import t5.*;

@RunWith(RobolectricTestRunner.class)
public class BillingSupportPurchasesTest {
    final SimulatedStore store = new SimulatedStore();
    final PurchasesOrchestrator orchestrator = new PurchasesOrchestrator(store, "user1", Store.PLAY_STORE, true);
    final Purchases purchases = new Purchases(orchestrator);
    final List<Object> results = new ArrayList<>();
    /**
     * record stores one value, while record2 stores two in order, such as a purchase and its
     * customer info, or an error and a flag. A single launch therefore adds two entries to
     * results.
     */
    final Function1 record = value -> results.add(value);
    final g7.e_2 record2 = (first, second) -> results.addAll(Arrays.asList(first, second));

    static GooglePurchasingData.Subscription sub(String id, String basePlan, String period, GooglePurchasingData... addOns) {
        // The period unit comes from the period's third character looked up in "DWMY", so "P1M"
        // gives index 2 and the third PeriodUnit value. charAt(2) assumes a one-digit count, and
        // the count passed is always 1.
        return new GooglePurchasingData.Subscription(id, basePlan, new billing2.Period(1, billing2.PeriodUnit.values()["DWMY".indexOf(period.charAt(2))], period), List.of(addOns));
    }

    {
        // Runs for each test instance, so every test starts with the same four subscriptions:
        // "pro" with three base plans and "pro_monthly" with one.
        store.products.addAll(List.of(sub("pro", "monthly", "P1M"), sub("pro", "annual", "P1Y"), sub("pro", "weekly", "P1W"),
                sub("pro_monthly", "base", "P1M")));
    }

    @Test
    public void offerings() {
        BillingSupport.getOfferings(purchases, record, record);
        // With no offerings configured, the call reports a ConfigurationError through the error
        // callback.
        assertEquals(PurchasesErrorCode.ConfigurationError, ((PurchasesError) results.remove(0)).code);
        // Entries name either product:basePlan or a bare product id; the bare "pro_monthly"
        // resolves to its only base plan, "base", and package order follows the list.
        orchestrator.offerings.put("default", List.of("pro:annual", "pro_monthly"));
        BillingSupport.getOfferings(purchases, record, record);
        List<GooglePurchasingData.Subscription> packages = ((Map<String, List<GooglePurchasingData.Subscription>>) results.get(0)).get("default");
        assertEquals(List.of("annual", "base"), List.of(packages.get(0).basePlanId, packages.get(1).basePlanId));
    }

    @Test
    public void productsNarrowedToBasePlans() {
        // Bare and qualified ids are mixed. The result holds exactly one entry per requested plan,
        // so "pro" is narrowed to annual and monthly and its weekly plan is left out.
        BillingSupport.queryProductDetails(purchases, List.of("pro_monthly", "pro:annual", "pro:monthly"), null, record, record);
        Set<String> found = new HashSet<>();
        for (GooglePurchasingData.Subscription product : (List<GooglePurchasingData.Subscription>) results.get(0)) {
            found.add(product.productId + ":" + product.basePlanId);
        }
        assertEquals(Set.of("pro_monthly:base", "pro:annual", "pro:monthly"), found);
    }

    @Test
    public void storefrontCountry() {
        Locale.setDefault(Locale.GERMANY);
        BillingSupport.getStorefrontCountryCode(purchases, record, record);
        assertEquals(List.of("DE"), results);
        // The first lookup takes the default locale's country and caches it in e0. Overwriting e0
        // shows that the second call reads the cached value rather than the locale.
        assertEquals("DE", orchestrator.e0);
        orchestrator.e0 = "US";
        BillingSupport.getStorefrontCountryCode(purchases, record, record);
        assertEquals(List.of("DE", "US"), results);
    }

    String buyAndFail(PurchasingData product, String oldProductId) {
        BillingSupport.launchBillingFlow(purchases, new PurchaseParams(null, product, null, null, oldProductId, GoogleReplacementMode.DEFERRED), record2, record2);
        // A failing launch must report the error first and false second, and the helper removes
        // them in that order so later checks start from a clean list.
        PurchasesError error = (PurchasesError) results.remove(0);
        assertEquals(false, results.remove(0));
        return error.code + " " + error.underlyingErrorMessage;
    }

    @Test
    public void addOnsValidated() {
        // Add-ons are checked in three ways: a repeated product id (s appears as both the main
        // item and an add-on), more than 50 items (the main item plus 50 add-ons makes 51), and
        // mixed billing periods (P1M against P1Y).
        assertTrue(buyAndFail(sub("s", "b", "P1M", sub("t", "b", "P1M"), sub("s", "c", "P1M")), null)
                .endsWith("Multiple instances for the product s were provided."));
        GooglePurchasingData[] many = new GooglePurchasingData[50];
        for (int i = 0; i < 50; i++) {
            many[i] = sub("a" + i, "b", "P1M");
        }
        assertTrue(buyAndFail(sub("s", "b", "P1M", many), null).contains("cannot contain more than 50 products"));
        assertEquals("PurchaseInvalidError All items in a multi-line purchase must have the same billing period.",
                buyAndFail(sub("s", "b", "P1M", sub("t", "b", "P1Y")), null));
        // None of the rejected launches may leave a purchase callback registered.
        assertTrue(orchestrator.v.a().purchaseCallbacks.isEmpty());
    }

    @Test
    public void purchaseThenDeferredChange() throws Exception {
        BillingSupport.launchBillingFlow(purchases, new PurchaseParams(null, sub("pro_monthly", "base", "P1M"), null, null, null, null), record2, record2);
        // The launch only registers callbacks, and nothing is reported until the simulated store
        // completes the purchase.
        assertTrue(results.isEmpty());
        JSONObject bought = store.completePurchase();
        assertSame(bought, results.get(0));
        assertEquals("[\"pro_monthly\"]", ((JSONObject) results.get(1)).getJSONArray("active_subscriptions").toString());
        results.clear();
        // The plan change names the old plan as product:basePlan, yet the pending callback is
        // keyed by the bare old product id "pro_monthly".
        BillingSupport.launchBillingFlow(purchases, new PurchaseParams(null, sub("pro", "annual", "P1Y"), null, null, "pro_monthly:base", GoogleReplacementMode.DEFERRED), record2, record2);
        assertTrue(orchestrator.v.a().purchaseCallbacks.containsKey("pro_monthly"));
        assertEquals("pro_monthly", store.completePurchase().getString("replaces"));
        // After the deferred change both subscriptions are listed as active, with the old one
        // first.
        assertEquals("[\"pro_monthly\",\"pro\"]", ((JSONObject) results.get(1)).getJSONArray("active_subscriptions").toString());
    }

    @Test
    public void productChangeRefused() {
        PurchasingData inApp = new PurchasingData() {
            public String getProductId() {
                return "coins";
            }

            public ProductType getProductType() {
                return ProductType.INAPP;
            }
        };
        // Passing an old product id for a one-time product is refused before any purchase flow
        // starts.
        assertTrue(buyAndFail(inApp, "old").startsWith("PurchaseNotAllowedError UpgradeInfo passed to purchase for non-sub"));
        BillingSupport.launchBillingFlow(purchases, new PurchaseParams(null, sub("pro", "annual", "P1Y"), null, null, null, null), record2, record2);
        // While the first "pro" launch is still pending, a second launch is refused as already in
        // progress, with no underlying message.
        assertEquals("OperationAlreadyInProgressError null", buyAndFail(sub("pro", "annual", "P1Y"), "pro_monthly"));
        assertTrue(orchestrator.v.a().purchaseCallbacks.isEmpty());
        results.clear();
        // An old product id that the store doesn't know yields PurchaseInvalidError.
        BillingSupport.launchBillingFlow(purchases, new PurchaseParams(null, sub("pro", "weekly", "P1W"), null, null, "never", null), record2, record2);
        assertEquals(PurchasesErrorCode.PurchaseInvalidError, ((PurchasesError) results.get(0)).code);
        results.clear();
        // With no old product, the weekly purchase goes through, so the earlier refusals did not
        // leave anything blocking new launches.
        BillingSupport.launchBillingFlow(purchases, new PurchaseParams(null, sub("pro", "weekly", "P1W"), null, null, null, null), record2, record2);
        assertTrue(results.isEmpty());
        assertSame(store.completePurchase(), results.get(0));
    }
}
