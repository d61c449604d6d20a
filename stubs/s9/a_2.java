// Stands in for kotlin.math.MathKt under a shrunk name: Z() is roundToInt().
package s9;

public final class a_2 {
    public static int Z(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
