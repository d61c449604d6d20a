/*
 * Each status change requests user data and stores the two listeners under the returned id. The
 * matching UserDataResponse removes them and calls the first with the user data on SUCCESSFUL, or
 * the second with a StoreProblemError naming the status otherwise.
 */
package purchase.listeners;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.RequestStatus;
import com.amazon.device.iap.model.UserDataResponse;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;

import java.util.HashMap;
import java.util.Map;

import state.Listener;

// Asks the Appstore for the user's data and answers the callbacks of each request once.
public final class UserDataHandler implements StatusListener {
    private final Map<String, Listener[]> requests = new HashMap<>();

    @Override
    public void onStatusChanged(Listener oldStatus, Listener newStatus) {
        // By array position, oldStatus becomes the success listener and newStatus the error
        // listener in onUserDataResponse.
        requests.put(PurchasingService.getUserData(), new Listener[]{oldStatus, newStatus});
    }

    @Override
    public void onUserDataResponse(UserDataResponse response) {
        Listener[] callbacks = requests.remove(response.getRequestId());
        if (callbacks == null) {
            return;
        }
        if (response.getRequestStatus() == RequestStatus.SUCCESSFUL) {
            callbacks[0].invoke(response.getUserData());
        } else {
            callbacks[1].invoke(new PurchasesError(PurchasesErrorCode.StoreProblemError, "Failed to get user data: " + response.getRequestStatus()));
        }
    }
}
