// Stands in for R8-outlined Kotlin string helpers (concatenation, level prefix, format) under a shrunk name.
package s1;

import java.util.Arrays;

public final class g_2 {
    public static String f(String a, String b) {
        return a + b;
    }

    public static String g(Enum level, StringBuilder builder) {
        return builder.append(level.name()).toString();
    }

    public static String h(Object[] args, int count, String format, StringBuilder builder) {
        return builder.append(String.format(format, Arrays.copyOf(args, count))).toString();
    }
}
