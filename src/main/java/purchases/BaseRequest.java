/*
 * Runs a request as a Runnable: execute() and then onResult() with the HTTPResult, or onError()
 * with a NetworkError when a RuntimeException escapes first.
 */
package purchases;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.common.networking.HTTPResult;

public abstract class BaseRequest implements Runnable {
    public abstract HTTPResult execute();

    public abstract void onResult(HTTPResult response);

    public abstract void onError(PurchasesError error);

    @Override
    public void run() {
        HTTPResult response;
        try {
            response = execute();
            // Reading the body inside the try sends a failure to produce it to onError before
            // onResult is reached; RequestBuilder's UncheckedIOException arrives the same way.
            response.getBody();
        } catch (RuntimeException e) {
            onError(new PurchasesError(PurchasesErrorCode.NetworkError, e.getMessage()));
            return;
        }
        onResult(response);
    }
}
