// Stands in for androidx.datastore.core's DataStore (g_2) and InitializerApi (k) under shrunk names: update() is updateData().
package s0

import kotlin.coroutines.Continuation

interface k {
    fun update(transform: Any?, continuation: Continuation<Any?>): Any?
}

interface g_2 : k
