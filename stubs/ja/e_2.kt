// Stands in for kotlinx.coroutines.channels.Channel under its shrunk name: B() is receive(), callable from Kotlin with an explicit continuation.
package ja

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface e_2 : kotlinx.coroutines.channels.Channel<Any?> {
    fun B(continuation: Continuation<Any?>): Any? = suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation)
}
