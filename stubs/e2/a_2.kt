// Stands in for merged flow collectors under a shrunk name: kind 0 hands each value to its sink.
package e2

import kotlinx.coroutines.flow.FlowCollector

class a_2(private val kind: Int, private val sink: a0.b_2?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink!!.a(value)
    }
}
