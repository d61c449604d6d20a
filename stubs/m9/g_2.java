// Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt's intercepted() under a shrunk name.
package m9;

import kotlin.coroutines.Continuation;

public final class g_2 {
    public static Continuation intercepted(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
