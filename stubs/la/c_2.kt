// Stands in for kotlinx.coroutines.flow.internal.ChannelFlow under its shrunk name: d() is collectTo().
package la

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
abstract class c_2(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) :
    ChannelFlow<Any?>(context, capacity, onBufferOverflow) {
    abstract fun d(producer: ja.r_2?, continuation: Continuation<Any?>): Any?

    override suspend fun collectTo(scope: ProducerScope<Any?>) {
        val producer = scope as? ja.r_2 ?: object : ja.r_2, ProducerScope<Any?> by scope {}
        suspendCoroutineUninterceptedOrReturn<Any?> { d(producer, it) }
    }
}
