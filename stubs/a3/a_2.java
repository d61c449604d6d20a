// Stands in for R8-outlined Kotlin throw helpers (error, require, when) under a shrunk name; each one throws.
package a3;

import kotlin.reflect.KClass;

public final class a_2 {
    public static void h(KClass type, String message) {
        throw new IllegalStateException(message + type);
    }

    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void j(String message, int index) {
        throw new IllegalStateException(message + index);
    }

    public static void l(String first, String key, String second, Object type) {
        throw new IllegalArgumentException(first + key + second + type);
    }

    public static void o() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void q(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void s(String message) {
        throw new NullPointerException(message);
    }
}
