// Stands in for androidx.datastore.core.Message: an Update carries its transform, ack, the last state seen and the caller's context.
package androidx.datastore.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

sealed class Message {
    class Update(
        @JvmField val transform: Any?,
        @JvmField val ack: CompletableDeferred<Any?>,
        @JvmField val lastState: State?,
        @JvmField val callerContext: CoroutineContext
    ) : Message()
}
