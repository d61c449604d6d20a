// Stands in for kotlinx.coroutines.channels.ProducerScope under its shrunk name: k() is trySend().
package ja

import kotlinx.coroutines.channels.ProducerScope

interface r_2 : ProducerScope<Any?> {
    fun k(element: Any?): Any? = trySend(element)
}
