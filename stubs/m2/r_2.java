// Stands in for R8-outlined Kotlin string and hash helpers under a shrunk name.
package m2;

public final class r_2 {
    public static int h(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static String q(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder s(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}
