/*
 * Suspending predicate that is a plain type check against Final; the arity and continuation given
 * to the constructor are ignored.
 */
package app.coroutine

import androidx.datastore.core.Final
import kotlin.coroutines.Continuation

// Lets DataStore states through until the final one.
class NotFinalFilter(arity: Int, continuation: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state !is Final
}
