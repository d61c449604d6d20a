// Stands in for kotlinx.coroutines builders (CompletableDeferred, CoroutineScope, delay, launch, runBlocking, withContext) under a shrunk name; s() takes Kotlin's default-argument mask.
package ha;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class b0_2 {
    public static CompletableDeferred b() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    public static CoroutineScope c(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static Object j(long millis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    public static void k(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /**
     * This stub ignores newCoroutine, unlike kotlinx.coroutines, which uses that flag to decide
     * whether copyable thread-context elements get copied for a new coroutine.
     */
    public static CoroutineContext l(CoroutineContext context, CoroutineContext added, boolean newCoroutine) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(context, added);
    }

    public static Job s(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object w(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    public static Object B(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
