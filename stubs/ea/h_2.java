// Stands in for kotlin.text.StringsKt under a shrunk name: b0, n0 and p0 are contains, substringAfter and substringBefore(":") with their default arguments; m0 takes Kotlin's default-argument mask (6 = no limit).
package ea;

import kotlin.text.StringsKt;

public final class h_2 {
    public static boolean b0(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    public static java.util.List m0(CharSequence text, String[] delimiters, int mask) {
        // A mask without bit 4 is passed on as the split limit itself, whereas Kotlin's
        // default-argument bridge takes the limit as a separate argument.
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : mask);
    }

    public static String n0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String p0(String text) {
        return StringsKt.substringBefore(text, ":", text);
    }
}
