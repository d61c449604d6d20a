// Stands in for a merged suspend lambda under a shrunk name: it runs the block on its scope and completes the deferred with the outcome.
package c6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred

class a_2(private val deferred: CompletableDeferred<Any?>, private val block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) :
    (Any?, Continuation<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = suspend {
        val target: CompletableDeferred<Any?> = deferred
        try {
            target.complete((block as suspend (Any?) -> Any?)(scope))
        } catch (e: Throwable) {
            target.completeExceptionally(e)
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
