package billing2;

// A billing period; c is its ISO 8601 form, e.g. "P1M".
public final class v_2 {
    public final String c;

    public v_2(String iso8601) {
        this.c = iso8601;
    }
}
