/*
 * Fills a lookup array indexed by LogIntent ordinal when the class loads.
 */
package purchases;

// Switch cases by log intent: 1, 5, 8, 9 debug; 4, 7 info; 3, 10, 11, 13 warn; 2, 6, 12, 14 error.
public final class LogIntentSwitchMap {
    /**
     * Sized to LogIntent's values, and all seven intents are given a value below.
     */
    public static final int[] $SwitchMap$purchases$LogIntent = new int[LogIntent.values().length];

    static {
        $SwitchMap$purchases$LogIntent[LogIntent.DEBUG.ordinal()] = 1;
        $SwitchMap$purchases$LogIntent[LogIntent.GOOGLE_ERROR.ordinal()] = 2;
        $SwitchMap$purchases$LogIntent[LogIntent.GOOGLE_WARNING.ordinal()] = 3;
        // The values follow no ordinal order: PURCHASE, ordinal 3, gets 7, while RC_ERROR, ordinal
        // 4, gets 6.
        $SwitchMap$purchases$LogIntent[LogIntent.PURCHASE.ordinal()] = 7;
        $SwitchMap$purchases$LogIntent[LogIntent.RC_ERROR.ordinal()] = 6;
        $SwitchMap$purchases$LogIntent[LogIntent.WARNING.ordinal()] = 10;
        $SwitchMap$purchases$LogIntent[LogIntent.AMAZON_ERROR.ordinal()] = 12;
    }
}
