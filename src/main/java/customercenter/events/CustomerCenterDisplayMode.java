package customercenter.events;

import h9.f_2;
import h9.g_2;

public enum CustomerCenterDisplayMode {
    FULL_SCREEN;

    public static final CustomerCenterDisplayModeCompanion Companion = new CustomerCenterDisplayModeCompanion();

    /**
     * Static, so it is created once when the enum initializes; displayModeProvider must keep kind
     * 0.
     */
    private static final f_2 cachedSerializerDelegate = a.a_2.C(g_2.PUBLICATION, EnumValuesProvider.displayModeProvider);

    public static final f_2 getCachedSerializer() {
        return cachedSerializerDelegate;
    }
}
