// Stands in for kotlin.text.StringsKt under a shrunk name; m0 takes Kotlin's default-argument mask (6 = no limit).
package ea;

import kotlin.text.StringsKt;

public final class h_2 {
    public static boolean b0(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean g0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String k0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static java.util.List m0(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : mask);
    }

    public static String n0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String p0(String text) {
        return StringsKt.substringBefore(text, ":", text);
    }

    public static CharSequence r0(String text) {
        return StringsKt.trim(text);
    }
}
