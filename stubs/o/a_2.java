// Stands in for R8-outlined Kotlin string helpers under a shrunk name.
package o;

public final class a_2 {
    public static String c(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String d(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
