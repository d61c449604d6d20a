// Stands in for a builder's block: the wrapped Function2 gets the scope kotlinx.coroutines hands it.
package ha

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ScopedBlock(private val block: Function2<Any?, Any?, Any?>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = suspendCoroutineUninterceptedOrReturn {
        block.invoke(scope, it)
    }
}
