// Stands in for merged Function1 lambdas under their shrunk name: kind 5 hands a constraint state to the producer.
package e8

import kotlinx.coroutines.channels.ProducerScope

class a_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?) : v9.l_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(value: Any?): Any? {
        when (kind) {
            5 -> (b as ProducerScope<Any?>).trySend(value)
        }
        return Unit
    }
}
