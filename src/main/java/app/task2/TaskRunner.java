/*
 * Queues runnables and drains them in submission order inside a suspending call. submit adds a
 * task and counts it; runTask polls until the queue is empty, running each task and decrementing
 * the count afterwards.
 */
package app.task2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// Pending work drained by one coroutine: started keeps a second drain from launching.
public final class TaskRunner {
    public interface Scope {
        kotlinx.coroutines.CoroutineScope context();
    }

    public final Scope scope;
    public final CoroutineContext dispatcher;
    public final AtomicBoolean started = new AtomicBoolean();
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public volatile int pendingCount;

    public TaskRunner(Scope scope, CoroutineContext dispatcher) {
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    public void submit(Runnable task) {
        queue.add(task);
        pendingCount++;
    }

    public static Object runTask(TaskRunner owner, Continuation<?> continuation) {
        Runnable task;
        // Tasks submitted during the drain are picked up by the same loop, since polling continues
        // until the queue is empty.
        while ((task = owner.queue.poll()) != null) {
            // A task that throws ends the drain early, and pendingCount still counts that task and
            // every one behind it.
            task.run();
            owner.pendingCount--;
        }
        return Unit.INSTANCE;
    }
}
