package purchases;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;

public abstract class BaseRequest implements Runnable {
    public abstract l6.c0_2 execute();

    public abstract void onResult(l6.c0_2 response);

    public abstract void onError(PurchasesError error);

    @Override
    public void run() {
        l6.c0_2 response;
        try {
            response = execute();
            response.a();
        } catch (RuntimeException e) {
            onError(new PurchasesError(PurchasesErrorCode.NetworkError, e.getMessage()));
            return;
        }
        onResult(response);
    }
}
