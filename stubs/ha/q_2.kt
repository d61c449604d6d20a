// Stands in for kotlinx.coroutines.CompletableDeferred under its shrunk name: R() is isCompleted, I() is getCompleted().
package ha

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

class q_2(deferred: CompletableDeferred<Any?>) : CompletableDeferred<Any?> by deferred {
    fun R(): Boolean = isCompleted

    @OptIn(ExperimentalCoroutinesApi::class)
    fun I(): Any? = getCompleted()
}
