/*
 * Reuses LogIntent's tags by name; every constant here also exists in LogIntent, so valueOf finds
 * each one.
 */
package purchases;

import java.util.List;

public enum OfferingsSource {
    GOOGLE_ERROR,
    DEBUG,
    GOOGLE_WARNING,
    WARNING;

    public final List<String> logTags() {
        return LogIntent.valueOf(name()).logTags();
    }
}
