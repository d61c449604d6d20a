// Stands in for kotlin.text.StringsKt under a shrunk name: X() is decodeToString().
package ea;

public final class p {
    public static String X(byte[] bytes) {
        return kotlin.text.StringsKt.decodeToString(bytes);
    }
}
