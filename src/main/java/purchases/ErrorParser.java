package purchases;

import com.revenuecat.purchases.CustomerInfo;

public final class ErrorParser {
    public static CustomerInfo parse(l6.c0_2 response) {
        return new CustomerInfo(response.a().optJSONObject("subscriber"));
    }
}
