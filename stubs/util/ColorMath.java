// Stands in for the purchases SDK's billingResponseToPurchasesError, and a Kotlin not-null check, merged under one readable name.
package util;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import java.util.Map;
import java.util.Objects;

public final class ColorMath {
    public static PurchasesError createError(String message, int responseCode) {
        PurchasesErrorCode code;
        switch (responseCode) {
            case -2:
            case 3:
            case 5:
            case 8:
                code = PurchasesErrorCode.PurchaseNotAllowedError;
                break;
            case 1:
                code = PurchasesErrorCode.PurchaseCancelledError;
                break;
            case 4:
                code = PurchasesErrorCode.ProductNotAvailableForPurchaseError;
                break;
            case 0:
                code = PurchasesErrorCode.UnknownError;
                break;
            // Codes 7 and 12 fall here, unlike the SDK, which gives them
            // ProductAlreadyPurchasedError and NetworkError.
            default:
                code = PurchasesErrorCode.StoreProblemError;
        }
        return new PurchasesError(code, message);
    }

    public static void requireValid(Map map) {
        Objects.requireNonNull(map);
    }
}
