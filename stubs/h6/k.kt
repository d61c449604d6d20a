// Stands in for the purchases SDK's subscriber-dimensions source under a shrunk name: b is its repository, d() builds the result from cached data.
package h6

import kotlin.coroutines.CoroutineContext

class k(@JvmField val b: Repository) {
    class Repository(
        @JvmField val f: CoroutineContext,
        @JvmField val cache: MutableMap<o6.n0_2, o6.e_2>,
        @JvmField var available: Boolean
    )

    companion object {
        @JvmStatic
        fun d(cached: o6.e_2?): t6.g_2 = t6.g_2(cached?.a ?: emptyMap())
    }
}
