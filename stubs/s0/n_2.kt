// Stands in for androidx.datastore.core's DataStoreImpl data-flow completion lambda under a shrunk name; nothing is left to release.
package s0

import androidx.datastore.core.DataStoreImpl
import kotlin.coroutines.Continuation

class n_2(store: DataStoreImpl, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(collector: Any?, cause: Any?): Any? = Unit
}
