package app.util;

public final class n0_2 {
    public static final n0_2 CheckpointRules = new n0_2("CheckpointRules");

    public final String a;

    public n0_2(String key) {
        this.a = key;
    }

    public String a() {
        return a;
    }
}
