/*
 * Builds CustomerInfo from the body's subscriber object; optJSONObject yields null when that key
 * is missing or is not an object.
 */
package purchases;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.common.networking.HTTPResult;

public final class ErrorParser {
    public static CustomerInfo parse(HTTPResult response) {
        return new CustomerInfo(response.getBody().optJSONObject("subscriber"));
    }
}
