/*
 * Handles the response to a product-details query. The first response records a diagnostics entry
 * and then delivers the result; any later response is only logged. The `completed` flag is shared
 * with whoever issued the request, and that shared flag is what limits delivery to one response.
 * Diagnostics go through `listener.tracking`, while the result itself is delivered to the
 * BillingListener held in `callback.b`.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsEntryName;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;

import purchases.LogIntent;
import purchases.LogIntentSwitchMap;
import purchases.LogUtils;

import billing.BillingListener;
import billing.BillingListeners;
import billing.DiagnosticsHolder;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.time.DurationUnit;

public final class ProductDetailsHandler {
    /**
     * Its `b` field is cast to BillingListener and receives the result, so delivery does not go to
     * `this.listener`.
     */
    public final b8.b_2 callback;
    /**
     * The moment the query was sent; it is the start point for the response time recorded in
     * diagnostics.
     */
    public final Date fetchTime;
    public final BillingListener listener;
    public final String productType;
    public final Set<String> skus;
    /**
     * Shared across the callbacks of one request, so whichever response flips it first is the only
     * one delivered.
     */
    public final AtomicBoolean completed;

    public ProductDetailsHandler(AtomicBoolean completed, BillingListener listener, Set<String> skus, String productType, Date fetchTime, b8.b_2 callback) {
        this.completed = completed;
        this.listener = listener;
        this.skus = skus;
        this.productType = productType;
        this.fetchTime = fetchTime;
        this.callback = callback;
    }

    /**
     * The order is fixed: check `completed`, then record diagnostics, then deliver. A repeat
     * response therefore produces neither a diagnostics entry nor a delivery.
     */
    public final void handleProductDetails(BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        // A response after the first one is only logged.
        if (this.completed.getAndSet(true)) {
            LogIntent intent = LogIntent.GOOGLE_ERROR;
            // The log text is built only when `invoke` is called, which for the leveled cases
            // happens only after the level check passes.
            d7.o_2 message = new d7.o_2(intent, billingResult, 4);
            // GOOGLE_ERROR is the only intent used, so the switch map selects a single case. Every
            // case ends in a return, so a repeat response never reaches the diagnostics or
            // delivery code below.
            switch (LogIntentSwitchMap.$SwitchMap$purchases$LogIntent[intent.ordinal()]) {
                case 1:
                    {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        }
                        break;
                    }
                case 2:
                    LogUtils.logHandler.e((String) message.invoke(), null);
                    return;
                case 3:
                    {
                        LogLevel level = LogLevel.WARN;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 4:
                    {
                        LogLevel level = LogLevel.INFO;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.i(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 5:
                    {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 6:
                    LogUtils.logHandler.e((String) message.invoke(), null);
                    return;
                case 7:
                    {
                        LogLevel level = LogLevel.INFO;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.i(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 8:
                    {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 9:
                    {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 10:
                    {
                        LogLevel level = LogLevel.WARN;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 11:
                    {
                        LogLevel level = LogLevel.WARN;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 12:
                    LogUtils.logHandler.e((String) message.invoke(), null);
                    return;
                case 13:
                    {
                        LogLevel level = LogLevel.WARN;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 14:
                    LogUtils.logHandler.e((String) message.invoke(), null);
                    return;
                default:
                    break;
            }
            return;
        }
        DiagnosticsHolder tracking = this.listener.tracking;
        DiagnosticsTracker diagnostics = tracking.diagnostics;
        // Without a diagnostics tracker the entry is skipped, but the result is still delivered
        // below.
        if (diagnostics != null) {
            // The entry has five fields in a fixed order: requested ids, product type, response
            // code, debug message and response time.
            Pair[] pairs = new Pair[5];
            int responseCode = billingResult.responseCode;
            String debugMessage = billingResult.debugMessage;
            DurationUnit durationUnit = DurationUnit.MILLISECONDS;
            Date now = new Date();
            // Elapsed time from `fetchTime` to the moment the response is handled, measured here
            // rather than when the query was sent.
            long elapsed = LogUtils.durationBetween(this.fetchTime, now);
            DiagnosticsEntryName eventName = DiagnosticsEntryName.GOOGLE_QUERY_PRODUCT_DETAILS_REQUEST;
            pairs[0] = new Pair("requested_product_ids", this.skus);
            pairs[1] = new Pair("product_type_queried", this.productType);
            Integer code = responseCode;
            pairs[2] = new Pair("billing_response_code", code);
            pairs[3] = new Pair("billing_debug_message", debugMessage);
            // The elapsed value is converted by `fa.a_2.d` and stored under
            // "response_time_millis".
            Long responseTime = fa.a_2.d(elapsed);
            pairs[4] = new Pair("response_time_millis", responseTime);
            // The pairs become a single map, and the whole entry is logged under
            // GOOGLE_QUERY_PRODUCT_DETAILS_REQUEST.
            diagnostics.d(eventName, MapsKt.mapOf(pairs));
        }
        // Delivery happens only after diagnostics, so the tracked response time does not include
        // the listener's own work.
        BillingListeners.deliver((BillingListener) this.callback.b, billingResult, productDetailsResult, null, 12);
    }
}
