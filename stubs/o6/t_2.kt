// Stands in for the purchases SDK's remote-config blob source under a shrunk name: d() loads a blob by id.
package o6

import kotlin.coroutines.Continuation

fun interface t_2 {
    fun d(blobId: String?, continuation: Continuation<Any?>): Any?
}
