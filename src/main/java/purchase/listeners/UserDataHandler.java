package purchase.listeners;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.RequestStatus;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.HashMap;
import java.util.Map;

import state.Listener;

import t5.h2_2;
import t5.i2_2;

// Asks the Appstore for the user's data and answers the callbacks of each request once.
public final class UserDataHandler implements StatusListener {
    private final Map<String, Listener[]> requests = new HashMap<>();

    @Override
    public void onStatusChanged(Listener oldStatus, Listener newStatus) {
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
            callbacks[1].invoke(new h2_2(i2_2.StoreProblemError, "Failed to get user data: " + response.getRequestStatus()));
        }
    }
}
