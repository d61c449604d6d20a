/*
 * Wraps TaskRunner.runTask for one owner in a two-argument suspend lambda. invoke makes a fresh
 * instance with create and starts it with a success Unit result, and invokeSuspend drives a
 * two-state label machine around the call. kind is copied into each new instance, but both kinds
 * take the same path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.task2

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import u2.o_2

internal class RunCoroutine(
    val owner: TaskRunner,
    continuation: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0
    override fun invoke(receiver: Any?, completionArg: Any?): Any? {
        val completion = completionArg as Continuation<*>
        return when (kind) {
            0 -> (create(receiver, completion) as RunCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(receiver, completion) as RunCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> RunCoroutine(owner, completion as Continuation<Any?>, 0)
            else -> RunCoroutine(owner, completion as Continuation<Any?>, 1)
        } as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended: Any? = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Set before calling runTask, so if runTask suspends and later resumes this
                // object, execution enters label 1. That branch only rethrows a failure and then
                // returns Unit.
                label = 1
                val outcome = TaskRunner.runTask(owner, this)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                result.throwOnFailure()
            }

            else -> {
                // A label other than 0 or 1 means resume arrived before invoke. o_2.f is called
                // and null is returned.
                o_2.f("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
