// Stands in for androidx.datastore.core's DataStoreImpl read lambdas under a shrunk name: the store is read in first if it is not yet; kind 2 gives its state.
package s0

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.UnInitialized
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class m_2(private val store: DataStoreImpl, continuation: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        if (store.inMemoryCache.currentState is UnInitialized) {
            runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { DataStoreImpl.f(store, it) } }
        }
        return if (kind == 2) store.inMemoryCache.currentState else Unit
    }
}
