// Stands in for kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException under a readable name.
package checks;

public final class Preconditions {
    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
