package app.util;

public final class n0_2 {
    public final String a;

    public n0_2(String key) {
        this.a = key;
    }
}
