/*
 * A single Function0 class feeds the lazies of both enums, and its kind picks which enum's
 * constants and names are passed to n0_2.d.
 */
package customercenter.events;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ua.n0_2;

public final class EnumValuesProvider extends Lambda implements Function0 {
    /**
     * Arity 0 matches Function0's no-argument invoke.
     */
    public static final EnumValuesProvider displayModeProvider = new EnumValuesProvider(0, 0);
    public static final EnumValuesProvider eventTypeProvider = new EnumValuesProvider(0, 1);
    // Selects which enum's serializer is built: 0 for the display mode, otherwise the event type
    public final int kind;

    public EnumValuesProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Names pair with values() by position, with one null annotation slot per
                // constant.
                return n0_2.d("com.revenuecat.purchases.customercenter.events.CustomerCenterDisplayMode", CustomerCenterDisplayMode.values(),
                        new String[]{"full_screen"}, new Annotation[][]{null});
            default:
                // Any non-zero kind lands here; IMPRESSION pairs with customer_center_impression,
                // and SURVEY_OPTION_CHOSEN with the second name.
                return n0_2.d("com.revenuecat.purchases.customercenter.events.CustomerCenterEventType", CustomerCenterEventType.values(),
                        new String[]{"customer_center_impression", "customer_center_survey_option_chosen"},
                        new Annotation[][]{null, null});
        }
    }
}
