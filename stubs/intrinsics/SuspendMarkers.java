// Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt under a readable name.
package intrinsics;

public final class SuspendMarkers {
    public static Object getCOROUTINE_SUSPENDED() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
