/*
 * Tags each intent with its bracketed name.
 */
package purchases;

// What a log line is about; purchases.LogIntentSwitchMap maps each to the level it is logged at.
public enum LogIntent {
    DEBUG,
    GOOGLE_ERROR,
    GOOGLE_WARNING,
    PURCHASE,
    RC_ERROR,
    WARNING,
    AMAZON_ERROR;

    public final java.util.List<String> logTags() {
        // Returns an immutable one-element list, so RC_ERROR gives ["[RC_ERROR]"].
        return java.util.Collections.singletonList("[" + name() + "]");
    }
}
