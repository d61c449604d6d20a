/*
 * Builds one of two log messages on demand, chosen by caseIndex. Index 0 describes a
 * network-configuration failure and uses the exception's message. Any other index describes a JSON
 * failure while building offerings and uses the localized message. Both prefix the text with the
 * offerings source's log tags and a space.
 */
package purchases;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageSupplier extends Lambda implements Function0 {
    public final int caseIndex;
    public final OfferingsSource offeringsSource;
    public final Exception exception;

    public ErrorMessageSupplier(OfferingsSource offeringsSource, Exception exception, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.offeringsSource = offeringsSource;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        // Only 0 gives the network text; any other value, including negatives, gives the JSON
        // text.
        switch (caseIndex) {
            case 0: {
                StringBuilder builder = new StringBuilder().append(i9.i_2.K0(offeringsSource.logTags(), "", null, null, null, 62))
                    .append(' ');
                return s1.g_2.h(new Object[]{exception.getMessage()}, 1,
                    "Unable to start a network connection due to a network configuration issue: %s", builder);
            }
            default: {
                StringBuilder builder = new StringBuilder().append(i9.i_2.K0(offeringsSource.logTags(), "", null, null, null, 62))
                    .append(' ');
                return s1.g_2.h(new Object[]{exception.getLocalizedMessage()}, 1,
                    "JSONException when building Offerings object. Message: %s", builder);
            }
        }
    }
}
