// Stands in for kotlin.text.StringsKt (split, trim) under a readable name; split takes Kotlin's default-argument mask (6 = no limit).
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    public static List split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : mask);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }
}
