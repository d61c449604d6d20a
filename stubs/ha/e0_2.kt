// Stands in for kotlinx.coroutines.Job under a shrunk name: t() is join(), callable from Kotlin with an explicit continuation.
package ha

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface e0_2 : kotlinx.coroutines.Job {
    fun t(continuation: Continuation<Any?>): Any? = suspend { join() }.startCoroutineUninterceptedOrReturn(continuation)
}
