// Stands in for R8-outlined Kotlin throw helpers (error, require) under a shrunk name; each one throws.
package u2;

import java.io.File;

public final class o_2 {
    public static void f(String message) {
        throw new IllegalStateException(message);
    }

    public static void h(File file, String message) {
        throw new IllegalArgumentException(message + file);
    }
}
