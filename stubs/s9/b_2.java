// Stands in for kotlin.io.CloseableKt under a shrunk name: P() is closeFinally().
package s9;

public final class b_2 {
    public static void P(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
