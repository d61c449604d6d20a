package app.work;

public final class r_2 {
    public static int f(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
