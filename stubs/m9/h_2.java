// Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt under its shrunk name.
package m9;

public final class h_2 {
    public static Object getCOROUTINE_SUSPENDED() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
