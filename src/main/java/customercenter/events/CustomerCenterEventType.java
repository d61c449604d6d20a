/*
 * Defines a two-constant enum whose companion returns an object built lazily by the shared
 * provider's event-type case.
 */
package customercenter.events;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum CustomerCenterEventType {
    IMPRESSION,
    SURVEY_OPTION_CHOSEN;

    public static final CustomerCenterEventTypeCompanion Companion = new CustomerCenterEventTypeCompanion();

    /**
     * PUBLICATION mode lets racing first reads each run the provider, yet every caller gets the
     * one stored result.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EnumValuesProvider.eventTypeProvider);

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }
}
