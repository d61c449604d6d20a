// Stands in for androidx.datastore.core's DataStoreImpl data-flow completion lambda under a shrunk name; nothing is left to release.
package s0

import kotlin.coroutines.Continuation

class n_2(store: b0_2, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(collector: Any?, cause: Any?): Any? = Unit
}
