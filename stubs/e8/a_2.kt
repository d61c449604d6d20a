// Stands in for merged Function1 lambdas under their shrunk name: kind 2 answers a Flutter result with how a Kotlin Result ended, kind 5 hands a constraint state to the producer and cancels its timeout job.
package e8

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

class a_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> (value as Result<*>).exceptionOrNull().let {
                if (it == null) (b as io.flutter.plugin.common.MethodChannel.Result).success(null) else (b as io.flutter.plugin.common.MethodChannel.Result).error("Failed", it.message, null)
            }
            5 -> {
                (b as ProducerScope<Any?>).trySend(value)
                (a as Job).cancel()
            }
        }
        return Unit
    }
}
