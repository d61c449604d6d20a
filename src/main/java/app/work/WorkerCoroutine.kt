/*
 * Runs a CoroutineWorker's doWork inside a two-argument suspend lambda whose kind chooses the
 * body. Kind 0 moves label to 1 and calls o_2.f with Not implemented, and its invoke returns Unit
 * whatever invokeSuspend produced. Any other kind starts doWork with this object as the
 * continuation and returns COROUTINE_SUSPENDED when doWork suspends. On resume, that kind hands
 * back doWork's value from the label 1 branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.work

import androidx.work.CoroutineWorker
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import u2.o_2

internal class WorkerCoroutine(val worker: CoroutineWorker,
                               continuation: Continuation<Any?>?,
                               kind: Int): SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    override fun invoke(receiver: Any?, completionArg: Any?): Any? {
        val completion = completionArg as Continuation<*>
        return when (kind) {
            0 -> {
                (create(receiver, completion) as WorkerCoroutine).invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> (create(receiver, completion) as WorkerCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Any kind other than 0 becomes 1 in the copy. For example, an instance built with kind 5
     * creates copies that run doWork.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> WorkerCoroutine(worker, completion as Continuation<Any?>, 0)
            else -> WorkerCoroutine(worker, completion as Continuation<Any?>, 1)
        } as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any?
        val coroutineSuspended: Any? = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        o_2.f("Not implemented")
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }
                    else -> {
                        o_2.f("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return null
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Set before starting doWork, so the resume that follows a suspension
                        // enters the label 1 branch instead of starting doWork a second time.
                        label = 1
                        // Runs doWork with this object as its continuation.
                        val doWork: suspend () -> Any? = worker::doWork
                        outcome = doWork.startCoroutineUninterceptedOrReturn(this)
                        // The suspension marker is passed back unchanged so the caller waits for
                        // the resume. A direct result from doWork is returned at once.
                        if (outcome === coroutineSuspended) {
                            outcome = coroutineSuspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        // By this point throwOnFailure has already rethrown any failure, so
                        // getOrNull yields doWork's completed value.
                        outcome = result.getOrNull()
                    }
                    else -> {
                        o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Read by invoke, create and invokeSuspend, and fixed at construction.
     */
    private val kind = kind
}
