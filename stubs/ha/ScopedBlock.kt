// Stands in for the scope kotlinx.coroutines hands a builder's block, seen through the ha.y_2 mirror: the wrapped Function2 gets the scope as an ha.y_2.
package ha

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ScopedBlock(private val block: Function2<Any?, Any?, Any?>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = suspendCoroutineUninterceptedOrReturn {
        block.invoke(b0_2.scope(scope), it)
    }
}
