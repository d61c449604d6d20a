// Stands in for a startup task runner under a readable name: run() runs its suspending task.
package startup

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TaskRunner(@JvmField val task: suspend () -> Any?) {
    companion object {
        @JvmStatic
        fun run(runner: TaskRunner, continuation: Continuation<Any?>): Any? = runner.task.startCoroutineUninterceptedOrReturn(continuation)
    }
}
