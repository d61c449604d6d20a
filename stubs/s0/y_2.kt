// Stands in for androidx.datastore.core's merged arity-1 suspend lambdas under a shrunk name: transformAndWrite on a store, or a plain block.
package s0

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import app.widget.GlanceSuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class y_2(
    private val store: DataStoreImpl?,
    private val callerContext: CoroutineContext?,
    private val transform: Any?,
    completion: Continuation<*>?
) : (Continuation<Any?>) -> Any? {
    constructor(block: suspend () -> Any?) : this(null, null, block, null)

    fun i(continuation: Continuation<Any?>): Any? = invoke(continuation)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Continuation<Any?>): Any? = suspend {
        if (store == null) {
            (transform as suspend () -> Any?)()
        } else {
            val current = store.inMemoryCache.currentState as Data
            val updated = withContext(callerContext!!) {
                suspendCoroutineUninterceptedOrReturn<Any?> { GlanceSuspendLambda(transform, current, null, 20).invoke(null, it) }
            }
            // Compares by identity, so an equal but new value is still written; DataStore compares
            // with equals and skips that write.
            if (updated !== current.value) {
                store.write(current.version + 1, updated)
            }
            updated
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
