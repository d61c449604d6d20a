// Stands in for kotlinx.coroutines.flow.internal.ChannelFlowOperator under its shrunk name: f() is flowCollect(), callable from Kotlin with an explicit continuation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package la

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

abstract class e_2(flow: Flow<Any?>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) :
    kotlinx.coroutines.flow.internal.ChannelFlowOperator<Any?, Any?>(flow, context, capacity, onBufferOverflow) {
    abstract fun f(collector: FlowCollector<Any?>?, continuation: Continuation<Any?>): Any?

    override suspend fun flowCollect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { f(collector, it) }
    }
}
