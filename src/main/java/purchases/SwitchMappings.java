/*
 * Builds the array once, at class load, from a fixed name order.
 */
package purchases;

import java.util.List;

// Numbers each OfferingsSource for the switches that pick its log level.
public final class SwitchMappings {
    public static final int[] $SwitchMap$purchases$OfferingsSource = new int[OfferingsSource.values().length];

    static {
        List<String> order = List.of("DEBUG", "GOOGLE_ERROR", "GOOGLE_WARNING", "INFO", "PURCHASE", "RC_ERROR", "RC_PURCHASE_SUCCESS",
                "RC_SUCCESS", "USER", "WARNING", "AMAZON_WARNING", "AMAZON_ERROR");
        for (OfferingsSource source : OfferingsSource.values()) {
            // Each value is the name's position plus one: DEBUG 1, GOOGLE_ERROR 2, GOOGLE_WARNING
            // 3, WARNING 10; a name absent from the list would get 0.
            $SwitchMap$purchases$OfferingsSource[source.ordinal()] = order.indexOf(source.name()) + 1;
        }
    }
}
