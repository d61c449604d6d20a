// Stands in for two classes R8 merged under one shrunk name: androidx.datastore.core's AtomicInt (b the counter) and androidx.work's WorkConstraintsTracker over its network controller (a); x() tracks a WorkSpec's constraints.
package v3

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

class i_2(@JvmField val a: androidx.work.impl.constraints.controllers.NetworkRequestConstraintController? = null) {
    @JvmField val b = AtomicInteger()

    fun x(spec: androidx.work.impl.model.WorkSpec) = Tracked(callbackFlow {
        app.coroutine.ResumableTask(spec.constraints, a, null, 14).invoke(this)
    })

    class Tracked(private val flow: Flow<Any?>) {
        suspend fun c(collector: FlowCollector<Any?>) = flow.collect(collector)
    }
}
