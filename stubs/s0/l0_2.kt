// Stands in for androidx.datastore.core's Message.Update under its shrunk name: a transform, b ack, c last state, d caller context.
package s0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

class l0_2(
    @JvmField val a: Any?,
    @JvmField val b: CompletableDeferred<Any?>,
    @JvmField val c: u0_2?,
    @JvmField val d: CoroutineContext
)
