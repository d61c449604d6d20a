// Stands in for the sRGB transfer functions and kotlin.ranges coerceIn under a readable name.
package color;

public final class ColorMath {
    public static double srgbToLinear(int channel) {
        double value = channel / 255.0;
        return value <= 0.04045 ? value / 12.92 : Math.pow((value + 0.055) / 1.055, 2.4);
    }

    public static int linearToSrgb(double linear) {
        double value = linear <= 0.0031308 ? 12.92 * linear : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
        return (int) Math.round(kotlin.ranges.RangesKt.coerceIn(value, 0.0, 1.0) * 255);
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
