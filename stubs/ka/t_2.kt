// Stands in for androidx.work's constraint-state collector under a shrunk name: each state goes to the listener with its WorkSpec.
package ka

import kotlinx.coroutines.flow.FlowCollector

class t_2(@JvmField val a: androidx.work.impl.constraints.OnConstraintsStateChangedListener, kind: Int, @JvmField val b: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = a.onConstraintsStateChanged(b, value)
}
