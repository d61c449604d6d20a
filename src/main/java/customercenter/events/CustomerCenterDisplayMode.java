/*
 * Defines a one-constant enum whose companion hands out an object built once, on first use, by the
 * shared provider's display-mode case.
 */
package customercenter.events;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum CustomerCenterDisplayMode {
    FULL_SCREEN;

    public static final CustomerCenterDisplayModeCompanion Companion = new CustomerCenterDisplayModeCompanion();

    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EnumValuesProvider.displayModeProvider);

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }
}
