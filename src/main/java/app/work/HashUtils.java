/*
 * Static helpers for hash codes built step by step and for joining strings. Each combine adds the
 * value, or its hashCode, to acc and then multiplies: value 5, acc 1, multiplier 31 gives (1 + 5)
 * * 31 = 186.
 */
package app.work;

public final class HashUtils {
    public static int combine(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combine(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /**
     * The caller's builder keeps both appended strings, and the result is its whole contents,
     * earlier text included.
     */
    public static String concat(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatCause(String prefix, String separator, String trace, Throwable cause) {
        return prefix + cause + separator + trace;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
