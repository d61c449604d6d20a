/*
 * Carries out one of two user-id requests, chosen by variant, and then delivers the outcome to the
 * callbacks registered under keys. execute puts both ids into a map and calls
 * RequestBuilder.performRequest with the base URL, headers and request settings taken from the
 * shared RequestContext. onResult and onError take the callback list for keys out of one of the
 * context's two maps while holding the context's monitor. Variant 0 uses
 * pendingCompletionCallbacks and every other variant uses pendingResultCallbacks. Each entry then
 * gets its success function or its error function called. A failed response is sent through
 * onError, so the callbacks for a request are removed at one place.
 */
package purchases;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.common.networking.Endpoint;
import com.revenuecat.purchases.common.networking.HTTPResult;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackRequest extends BaseRequest {
    /**
     * 0 selects the endpoint built from appUserId and the completion-callback map; any other value
     * selects Endpoint.f, the extra list and the result-callback map.
     */
    public final int variant;
    public final String appUserId;
    public final String newAppUserId;
    public final RequestContext request;
    /**
     * Map key for the pending callback list; both onResult and onError remove the entry stored
     * under it.
     */
    public final List keys;

    public CallbackRequest(String appUserId, String newAppUserId, RequestContext request, List keys, int variant) {
        super();
        this.variant = variant;
        this.appUserId = appUserId;
        this.newAppUserId = newAppUserId;
        this.request = request;
        this.keys = keys;
    }

    @Override
    public final HTTPResult execute() {
        switch (variant) {
            case 0: {
                String appUserId;
                // Both variants send the same two ids in the map. Only the default also passes
                // them as an ordered list and uses the fixed endpoint Endpoint.f rather than one
                // built from appUserId.
                Map map = MapsKt.mapOf(
                    new Pair("app_user_id", appUserId = this.appUserId),
                    new Pair("new_app_user_id", newAppUserId));
                // The request builder, base URL, headers and settings all come from the shared
                // context, so requests from one context share one configuration.
                RequestContext request = this.request;
                RequestBuilder requestBuilder = request.requestBuilder;
                ConfigHolder config = request.config;
                // appUserId goes both into the endpoint and again as the second-to-last argument;
                // 416 is passed through unchanged, and the fifth argument is null in this branch.
                return RequestBuilder.performRequest(
                    requestBuilder,
                    config.baseUrl,
                    new Endpoint.AliasUsers(appUserId),
                    map,
                    null,
                    request.headerSource.headers,
                    config.requestSettings,
                    appUserId,
                    416);
            }
            default: {
                String appUserId;
                String newAppUserId;
                Map map = MapsKt.mapOf(
                    new Pair("app_user_id", appUserId = this.appUserId),
                    new Pair("new_app_user_id", newAppUserId = this.newAppUserId));
                // Holds the same two pairs in the same order as the map; the returned List becomes
                // the fifth argument to performRequest.
                List list = t3.i_2.K(new Pair[]{
                    new Pair("app_user_id", appUserId),
                    new Pair("new_app_user_id", newAppUserId)});
                RequestContext request = this.request;
                RequestBuilder requestBuilder = request.requestBuilder;
                ConfigHolder config = request.config;
                return RequestBuilder.performRequest(
                    requestBuilder,
                    config.baseUrl,
                    Endpoint.f,
                    map,
                    list,
                    request.headerSource.headers,
                    config.requestSettings,
                    appUserId,
                    416);
            }
        }
    }

    @Override
    public final void onResult(HTTPResult response) {
        int variant = this.variant;
        // getClass() makes a null response fail with NullPointerException before any callback map
        // is touched.
        response.getClass();
        switch (variant) {
            case 0: {
                // On success the body is never read here, and each success function is called with
                // no arguments.
                if (ResponseHandler.isSuccessful(response)) {
                    RequestContext request = this.request;
                    List keys = this.keys;
                    Iterable callbacks;
                    // Takes the callbacks waiting on these keys out of the shared map.
                    synchronized (request) {
                        Map pending;
                        synchronized (request) {
                            pending = request.pendingCompletionCallbacks;
                        }
                        callbacks = (List) pending.remove(keys);
                    }
                    // callbacks is null when nothing was registered under keys or an earlier
                    // completion already removed them, and then nothing runs.
                    if (callbacks != null) {
                        // Each entry pairs a success callback in first with an error callback in second.
                        for (Pair entry : (Iterable<Pair>) callbacks) {
                            ((Function0) entry.getFirst()).invoke();
                        }
                    }
                } else {
                    // The error is logged once here, and onError then removes the same entry and
                    // calls only the error functions.
                    PurchasesError error = ResponseHandler.toError(response);
                    ResponseHandler.logError(error);
                    onError(error);
                }
                return;
            }
            default: {
                if (ResponseHandler.isSuccessful(response)) {
                    RequestContext request = this.request;
                    List keys = this.keys;
                    Iterable callbacks;
                    synchronized (request) {
                        Map pending;
                        synchronized (request) {
                            pending = request.pendingResultCallbacks;
                        }
                        callbacks = (List) pending.remove(keys);
                    }
                    if (callbacks != null) {
                        for (Pair entry : (Iterable<Pair>) callbacks) {
                            Function2 suspendFunction = (Function2) entry.getFirst();
                            Function1 listener = (Function1) entry.getSecond();
                            // isCreated is true only for HTTP 201: a 200 response gives false and
                            // a 201 response gives true.
                            boolean isCreated = response.responseCode == 201;
                            // A non-empty body is parsed and passed with isCreated to the first
                            // function. An empty body (length 0) instead produces a logged
                            // UnknownError sent to the second function, so each entry gets exactly
                            // one of the two calls.
                            if (response.getBody().length() > 0) {
                                suspendFunction.invoke(ErrorParser.parse(response), isCreated);
                                continue;
                            }
                            PurchasesError error = new PurchasesError(PurchasesErrorCode.UnknownError, null);
                            ResponseHandler.logError(error);
                            listener.invoke(error);
                        }
                    }
                } else {
                    // As in case 0, the failure goes through onError, which clears
                    // pendingResultCallbacks for keys.
                    PurchasesError error = ResponseHandler.toError(response);
                    ResponseHandler.logError(error);
                    onError(error);
                }
                return;
            }
        }
    }

    @Override
    public final void onError(PurchasesError error) {
        // Only the error callbacks (second) run, and since the entries are removed, a later onResult
        // for the same keys finds nothing.
        switch (variant) {
            case 0: {
                RequestContext request = this.request;
                List keys = this.keys;
                Iterable callbacks;
                // Same lock and same map as onResult's case 0, so an error and a success for these
                // keys can't both receive the list.
                synchronized (request) {
                    Map pending;
                    synchronized (request) {
                        pending = request.pendingCompletionCallbacks;
                    }
                    callbacks = (List) pending.remove(keys);
                }
                if (callbacks != null) {
                    for (Pair entry : (Iterable<Pair>) callbacks) {
                        ((Function1) entry.getSecond()).invoke(error);
                    }
                }
                return;
            }
            default: {
                RequestContext request = this.request;
                List keys = this.keys;
                Iterable callbacks;
                // Mirrors case 0 but drains pendingResultCallbacks, matching the map onResult's
                // default branch uses.
                synchronized (request) {
                    Map pending;
                    synchronized (request) {
                        pending = request.pendingResultCallbacks;
                    }
                    callbacks = (List) pending.remove(keys);
                }
                if (callbacks != null) {
                    for (Pair entry : (Iterable<Pair>) callbacks) {
                        ((Function1) entry.getSecond()).invoke(error);
                    }
                }
                return;
            }
        }
    }
}
