// Stands in for kotlinx.coroutines.channels.SendChannel.send under a readable name, callable from Kotlin with an explicit continuation.
package flows

import kotlin.coroutines.Continuation

fun interface SignalFlow {
    fun send(element: Any?, continuation: Continuation<Any?>): Any?
}
