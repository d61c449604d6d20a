package app.work;

public final class r_2 {
    public static int f(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static void w(t5.t0 level, StringBuilder prefix, t5.r0_2 handler, String message) {
        handler.j(s1.g_2.g(level, prefix), message);
    }
}
