// Stands in for the purchases SDK's BillingClientUseCase under its shrunk name: a() runs it, d gets results, b errors; e() processes a Play Billing answer.
package f7;

import kotlin.jvm.functions.Function1;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;

public abstract class e_2 {
    public final Function1 d;
    public final Function1 b;

    protected e_2(Function1 onReceive, Function1 onError) {
        this.d = onReceive;
        this.b = onError;
    }

    public abstract void a();

    public static void e(e_2 useCase, com.android.billingclient.api.BillingResult result, Object value, Object onSuccess, int mask) {
        if (result.responseCode == 0) {
            useCase.d.invoke(value);
        } else {
            // Only code 5 maps to PurchaseInvalidError and every other failure to
            // StoreProblemError; the SDK gives codes such as user cancellation their own errors
            // and retries some.
            useCase.b.invoke(new PurchasesError(result.responseCode == 5 ? PurchasesErrorCode.PurchaseInvalidError : PurchasesErrorCode.StoreProblemError, result.toString()));
        }
    }
}
