/*
 * Checks the Amazon Appstore purchasing listeners. Each handler is registered with
 * PurchasingService and asked to start its request, and the main looper is idled so the response
 * is delivered. The callbacks record into got, and in this environment each request tested ends
 * with a StoreProblemError on the error callback. Each test then feeds the handler responses it
 * did not ask for, and null responses of kinds it does not serve, to show that stray responses are
 * dropped and that those other listener methods throw NullPointerException on null.
 */
package purchase.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import billing2.ProductInfo;
import billing2.ProductRegistry;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.RequestStatus;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;
import com.revenuecat.purchases.PurchasesError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmazonListenersTest {
    private final List<Object> got = new ArrayList<>();

    /**
     * Casts what reached a callback to PurchasesError and gives its code name. If a success value
     * arrived instead, the cast fails and so does the test.
     */
    private static String code(Object error) {
        return ((PurchasesError) error).code.name();
    }

    @Test
    public void purchaseUpdatesAreUnpaidOnTheStandIn() {
        PurchaseUpdatesHandler handler = new PurchaseUpdatesHandler();
        PurchasingService.registerListener(RuntimeEnvironment.getApplication(), handler);
        handler.handleConnection((receipts, user) -> got.add(receipts), got::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("StoreProblemError", code(got.get(0)));
        // The request id "other" was never issued by this handler, so the response is dropped and
        // got still holds one entry.
        handler.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse("other", RequestStatus.SUCCESSFUL, null, List.of(), false));
        assertEquals(1, got.size());
        // This handler accepts a product-data response without calling back or throwing.
        handler.onProductDataResponse(new ProductDataResponse("x", RequestStatus.SUCCESSFUL, Map.of(), Set.of()));
        assertThrows(NullPointerException.class, () -> handler.onUserDataResponse(null));
        assertThrows(NullPointerException.class, () -> handler.onPurchaseResponse(null));
    }

    @Test
    public void productDataReachesTheErrorCallback() {
        ProductDataHandler handler = new ProductDataHandler();
        PurchasingService.registerListener(RuntimeEnvironment.getApplication(), handler);
        // Both callbacks are got::add, so only the error code shows which one fired.
        handler.dispatchProducts(Set.of("pro_monthly"), "US", got::add, got::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("StoreProblemError", code(got.get(0)));
        // A failed purchase response is accepted without throwing.
        handler.onPurchaseResponse(new PurchaseResponse("x", RequestStatus.FAILED, null, null));
        assertThrows(NullPointerException.class, () -> handler.onPurchaseUpdatesResponse(null));
    }

    @Test
    public void userDataGoesToTheCallbackOfItsRequest() {
        UserDataHandler handler = new UserDataHandler();
        UserData user = new UserData("u1", "US");
        // When the service answers, this wrapper first gives the handler a successful response
        // carrying user under the same request id, then the original response. got ends as [user],
        // so only the first response for a request id reaches its callback.
        PurchasingService.registerListener(RuntimeEnvironment.getApplication(), new StatusListener() {
            @Override
            public void onUserDataResponse(UserDataResponse response) {
                handler.onUserDataResponse(new UserDataResponse(response.getRequestId(), RequestStatus.SUCCESSFUL, user));
                handler.onUserDataResponse(response);
            }

            @Override
            public void onStatusChanged(state.Listener onSuccess, state.Listener onError) {
            }
        });
        handler.onStatusChanged(got::add, got::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(user), got);
        // A response for an id the handler never issued is dropped.
        handler.onUserDataResponse(new UserDataResponse("unknown", RequestStatus.FAILED, null));
        assertEquals(1, got.size());
        assertThrows(NullPointerException.class, () -> handler.onProductDataResponse(null));
        assertThrows(NullPointerException.class, () -> handler.onPurchaseUpdatesResponse(null));
        assertThrows(NullPointerException.class, () -> handler.onPurchaseResponse(null));
    }

    @Test
    public void purchaseFlowReachesTheErrorCallback() {
        PurchaseFlowHandler handler = new PurchaseFlowHandler();
        PurchasingService.registerListener(RuntimeEnvironment.getApplication(), handler);
        // The second constructor argument routes values into got. Overriding a() with an empty
        // body leaves nothing else for the error path to do.
        f7.e_2 useCase = new f7.e_2(null, got::add) {
            @Override
            public void a() {
            }
        };
        // The registry holds only "pro_monthly". The success lambda adds a receipt, so a
        // PurchasesError in got can only have come through CaseDispatchLambda and useCase.
        handler.launchPurchaseFlow(new Handler(Looper.getMainLooper()), null, "user", new ProductRegistry(new ProductInfo("pro_monthly"), List.of()),
                (receipt, user) -> got.add(receipt), new app.coroutine.CaseDispatchLambda(2, useCase));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals("StoreProblemError", code(got.get(0)));
        // A purchase response under an unknown request id is dropped, so got keeps its single
        // error.
        handler.onPurchaseResponse(new PurchaseResponse("other", RequestStatus.SUCCESSFUL, null, null));
        assertEquals(1, got.size());
        assertThrows(NullPointerException.class, () -> handler.onUserDataResponse(null));
        assertThrows(NullPointerException.class, () -> handler.onProductDataResponse(null));
        assertThrows(NullPointerException.class, () -> handler.onPurchaseUpdatesResponse(null));
    }
}
