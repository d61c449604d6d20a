// Stands in for kotlinx.coroutines.flow.FlowCollector under its shrunk name: j() is emit(), callable from Kotlin with an explicit continuation.
package ka

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface h_2 : kotlinx.coroutines.flow.FlowCollector<Any?> {
    fun j(value: Any?, continuation: Continuation<Any?>): Any? =
        suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)
}
