// Stands in for androidx.datastore.core's DataStoreImpl read lambdas under a shrunk name: the store is read in first if it is not yet; kind 2 gives its state.
package s0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class m_2(private val store: b0_2, continuation: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        if (store.g.w() is v0_2) {
            runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { b0_2.f(store, it) } }
        }
        return if (kind == 2) store.g.w() else Unit
    }
}
