// Stands in for kotlinx.coroutines.Deferred.await under a readable name, callable from Kotlin with an explicit continuation.
package async

import kotlin.coroutines.Continuation

fun interface Awaitable {
    fun await(continuation: Continuation<Any?>): Any?
}
