// Stands in for kotlin.coroutines.CoroutineContext.plus under a readable name.
package graphics;

import kotlin.coroutines.CoroutineContext;

public final class ColorMath {
    public static CoroutineContext withDispatcher(kotlinx.coroutines.CoroutineScope scope, CoroutineContext dispatcher) {
        return scope.getCoroutineContext().plus(dispatcher);
    }
}
