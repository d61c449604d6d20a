package purchases;

import java.util.List;

public enum OfferingsSource {
    GOOGLE_ERROR,
    DEBUG,
    GOOGLE_WARNING,
    WARNING;

    public final List<String> logTags() {
        return h0_2.valueOf(name()).a();
    }
}
