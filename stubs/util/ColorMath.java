// Stands in for the purchases SDK's billingResponseToPurchasesError, and a Kotlin not-null check, merged under one readable name.
package util;

import java.util.Map;
import java.util.Objects;

import t5.h2_2;
import t5.i2_2;

public final class ColorMath {
    public static h2_2 createError(String message, int responseCode) {
        i2_2 code;
        switch (responseCode) {
            case -2:
            case 3:
            case 5:
            case 8:
                code = i2_2.PurchaseNotAllowedError;
                break;
            case 1:
                code = i2_2.PurchaseCancelledError;
                break;
            case 4:
                code = i2_2.ProductNotAvailableForPurchaseError;
                break;
            case 0:
                code = i2_2.UnknownError;
                break;
            default:
                code = i2_2.StoreProblemError;
        }
        return new h2_2(code, message);
    }

    public static void requireValid(Map map) {
        Objects.requireNonNull(map);
    }
}
