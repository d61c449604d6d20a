// Stands in for kotlinx.coroutines.flow.Flow under its shrunk name: c() is collect(), callable from Kotlin with an explicit continuation.
package ka

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

interface g_2 : kotlinx.coroutines.flow.Flow<Any?> {
    fun c(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
}
