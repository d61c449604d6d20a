/*
 * A coroutine scope whose context is a SupervisorJob with no parent, so one failing child
 * coroutine does not cancel the others.
 */
package app.work;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;

public final class WorkConfig implements coroutines.CoroutineScope {
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null);

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
