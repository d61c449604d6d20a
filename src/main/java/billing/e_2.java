package billing;

public final class e_2 {
    public static void e(c_2 listener, b3.k result, Object value, Object extra, int mask) {
        listener.a.f(result, value);
    }
}
