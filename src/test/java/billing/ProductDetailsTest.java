/*
 * Covers the product details path. ProductDetailsHandler forwards only the first query answer to
 * its listener and records one diagnostics entry holding the request and the response.
 * ProductDetailsMessage renders either the fetched or the missing products, depending on its kind.
 * GetBillingConfigParams behaves as a value with field-based text and equality.
 */
package billing;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.UnfetchedProduct;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsEntryName;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import purchases.LogIntent;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {
    /**
     * One fetched and one unfetched product, so both message kinds have something to print.
     */
    private final QueryProductDetailsResult result = new QueryProductDetailsResult(List.of(new ProductDetails("pro", "subs")), List.of(new UnfetchedProduct("gone", 2)));

    @Test
    public void forwardsTheFirstAnswerWithDiagnostics() {
        DiagnosticsTracker tracker = new DiagnosticsTracker();
        List<Object> seen = new ArrayList<>();
        BillingListener target = new BillingListener((billingResult, details) -> seen.add(details), null);
        // The start date is 40 ms in the past, so the recorded response time must be at least 40;
        // the upper bound of 10000 only allows for a slow run.
        ProductDetailsHandler handler = new ProductDetailsHandler(new AtomicBoolean(), new BillingListener(null, new DiagnosticsHolder(tracker)),
                Set.of("pro"), "subs", new Date(System.currentTimeMillis() - 40), new b8.b_2(0, target));
        handler.handleProductDetails(new BillingResult(0, "fine"), result);
        // This second answer is dropped: seen holds one entry, and the diagnostics carry "fine",
        // not "late".
        handler.handleProductDetails(new BillingResult(0, "late"), result);
        assertEquals(List.of(result), seen);
        assertEquals(DiagnosticsEntryName.GOOGLE_QUERY_PRODUCT_DETAILS_REQUEST, tracker.a.get(0).getFirst());
        Map attributes = (Map) tracker.a.get(0).getSecond();
        assertEquals(Set.of("pro"), attributes.get("requested_product_ids"));
        assertEquals("subs", attributes.get("product_type_queried"));
        assertEquals(0, attributes.get("billing_response_code"));
        assertEquals("fine", attributes.get("billing_debug_message"));
        long millis = (Long) attributes.get("response_time_millis");
        assertEquals(true, millis >= 40 && millis < 10000);
    }

    @Test
    public void describesFetchedAndMissingProducts() {
        // Kind 0 lists the fetched products and kind 1 the unfetched ones, each prefixed with the
        // log intent's tag.
        assertEquals("[DEBUG] Retrieved productDetailsList: ProductDetails{productId='pro', productType='subs'}",
                new ProductDetailsMessage(LogIntent.DEBUG, result, 0).invoke());
        assertEquals("[DEBUG] Missing productDetails: UnfetchedProduct{productId='gone', statusCode=2}",
                new ProductDetailsMessage(LogIntent.DEBUG, result, 1).invoke());
    }

    @Test
    public void billingConfigParamsAreAValue() {
        assertEquals("GetBillingConfigUseCaseParams(appInBackground=true)", new GetBillingConfigParams(true).toString());
        assertEquals(new GetBillingConfigParams(false), new GetBillingConfigParams(false));
    }
}
