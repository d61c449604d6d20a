// Stands in for kotlinx.coroutines.channels.awaitClose for a producer seen through a mirror, which the library's own producer check refuses: it waits for the channel to close, then runs the block.
package i4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

object ProducerClose {
    @JvmStatic
    fun await(producer: ProducerScope<*>, block: () -> Any?, continuation: Continuation<Any?>): Any? = suspend {
        try {
            suspendCancellableCoroutine<Unit> { waiting -> producer.invokeOnClose { waiting.resume(Unit) } }
        } finally {
            block()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
