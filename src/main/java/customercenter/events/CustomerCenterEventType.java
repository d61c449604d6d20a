package customercenter.events;

import h9.f_2;
import h9.g_2;

public enum CustomerCenterEventType {
    IMPRESSION,
    SURVEY_OPTION_CHOSEN;

    public static final CustomerCenterEventTypeCompanion Companion = new CustomerCenterEventTypeCompanion();

    /**
     * Created once at class initialization; eventTypeProvider's nonzero kind selects this enum's
     * names.
     */
    private static final f_2 cachedSerializerDelegate = a.a_2.C(g_2.PUBLICATION, EnumValuesProvider.eventTypeProvider);

    public static final f_2 getCachedSerializer() {
        return cachedSerializerDelegate;
    }
}
