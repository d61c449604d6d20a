// Stands in for a suspending unit of pending work under a readable name: execute() runs it.
package tasks

import kotlin.coroutines.Continuation

fun interface PendingWork {
    fun execute(continuation: Continuation<Any?>): Any?
}
