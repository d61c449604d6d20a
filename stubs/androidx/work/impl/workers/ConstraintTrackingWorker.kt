// Stands in for androidx.work.impl.workers.ConstraintTrackingWorker: h() runs the delegated work and returns its result.
package androidx.work.impl.workers

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ConstraintTrackingWorker(@JvmField val delegate: suspend () -> Any?) {
    companion object {
        @JvmStatic
        fun h(worker: ConstraintTrackingWorker, continuation: Continuation<Any?>): Any? =
            worker.delegate.startCoroutineUninterceptedOrReturn(continuation)
    }
}
