package purchases;

// What a log line is about; purchases.j0_2 maps each to the level it is logged at.
public enum h0_2 {
    DEBUG,
    GOOGLE_ERROR,
    GOOGLE_WARNING,
    PURCHASE,
    RC_ERROR,
    WARNING,
    AMAZON_ERROR;

    public final java.util.List<String> a() {
        return java.util.Collections.singletonList("[" + name() + "]");
    }
}
