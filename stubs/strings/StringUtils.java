// Stands in for kotlin.text.StringsKt.contains under a readable name.
package strings;

public final class StringUtils {
    public static boolean contains(String text, String other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
