// Stands in for kotlin.jvm.internal.Intrinsics under a shrunk name: a() is areEqual(), f() throws for an uninitialized lateinit.
package w9;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
