/*
 * Runs one of nine suspend blocks as a single resumable state machine: the constructor-chosen kind
 * picks the block, and captured holds that block's one input. invoke builds a fresh instance
 * through create and starts it with a successful Unit result. Each block sets label before its
 * suspending call, so a later resume re-enters at the right step. Kinds 0 to 5 and 7 await one or
 * two calls on the captured object, kind 6 turns a callback-based fetch into a suspension, and
 * every other kind drives the captured worker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.glance.widget

import android.content.Context
import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import async.Awaitable
import async.CancellableCall
import callbacks.ContinuationCallback
import channels.ChannelClosedException
import client.FetchPolicy
import client.ResultCallback
import client.SdkClient
import config.ConfigLoader
import config.ConfigUpdate
import flows.SignalFlow
import flowtokens.FlowToken
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import startup.TaskRunner
import tasks.PendingWork

/** Coroutine body shared by several suspend blocks; [kind] selects the one that runs. */
class WidgetUpdateContinuation : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Resume step: 0 on first entry and 1 after the first suspension. Only kind 7 uses 2, after
     * its second load; any other value raises an error.
     */
    var label: Int = 0
    val kind: Int
    /**
     * Input to the running block, cast to a different type per kind. For kind 6 it comes from
     * create's value argument; for the others it is copied from the instance that called create.
     */
    var captured: Any? = null

    /**
     * Gives a kind 6 instance with no completion, whose create later supplies the string key as
     * captured.
     */
    constructor() : super(2, null) {
        kind = 6
    }

    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 6
    }

    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Kind 6 ignores its own captured and takes value instead; the other listed kinds ignore value
     * and pass captured on. Any unlisted kind becomes 8; for example, kind 9 becomes 8, and 8 runs
     * the else branch of invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            6 -> {
                val lambda = WidgetUpdateContinuation(2, continuation)
                lambda.captured = value
                lambda
            }
            0, 1, 2, 3, 4, 5, 7 -> WidgetUpdateContinuation(captured, continuation, kind)
            else -> WidgetUpdateContinuation(captured, continuation, 8)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? { return when (kind) {
        0 -> {
            when (label) {
                0 -> {
                    result.throwOnFailure()
                    val session = captured as ListItemsSession
                    try {
                        // label is set before the call so that a resume after suspension lands in
                        // step 1.
                        label = 1
                        if (ListItemsSession.start(session, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: ChannelClosedException) {
                        // A ChannelClosedException thrown by start, or delivered on resume in step
                        // 1, is logged and ends the block instead of failing the coroutine. The
                        // block then returns Log.e's result rather than Unit.
                        return Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                    }
                }
                1 -> try {
                    result.throwOnFailure()
                } catch (e: ChannelClosedException) {
                    return Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            Unit
        }
        1 -> {
            when (label) {
                0 -> {
                    result.throwOnFailure()
                    val context = captured as Context
                    val manager = GlanceWidgetManager(context)
                    label = 1
                    val packageName = context.packageName
                    // Keeps only providers from this app's package, reduced to distinct class
                    // names; for example, two providers with the same class name give one entry.
                    val providerClasses = manager.appWidgetManager.installedProviders
                        .filter { it.provider.packageName == packageName }
                        .map { it.provider.className }
                        .toSet()
                    // On resume, step 1 only rethrows a failure from the data store update and the
                    // block returns Unit.
                    if ((manager.cachedValue.value as androidx.datastore.core.DataStore).updateData(SuspendTask(providerClasses, null, 0), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            Unit
        }
        2 -> {
            when (label) {
                0 -> {
                    result.throwOnFailure()
                    val flow = captured as SignalFlow
                    label = 1
                    if (flow.send(FlowToken.INSTANCE, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            Unit
        }
        3 -> {
            when (label) {
                0 -> {
                    result.throwOnFailure()
                    val work = captured as PendingWork
                    label = 1
                    if (work.execute(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            Unit
        }
        4 -> when (label) {
            0 -> {
                result.throwOnFailure()
                val awaitable = captured as Awaitable
                label = 1
                // await's return value becomes the block's result unchanged, so it is either
                // COROUTINE_SUSPENDED or the awaited value. On resume, getOrThrow returns the
                // delivered value rather than Unit.
                awaitable.await(this)
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        5 -> {
            when (label) {
                0 -> {
                    result.throwOnFailure()
                    val runner = captured as TaskRunner
                    label = 1
                    if (TaskRunner.run(runner, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            Unit
        }
        6 -> when (label) {
            0 -> {
                result.throwOnFailure()
                val key = captured as String
                val core = SdkClient.instance().core
                label = 1
                // Wraps the intercepted continuation so that the fetch callbacks can resume this
                // coroutine, and it is prepared before any callback is handed out.
                val call = CancellableCall(1, this.intercepted())
                call.prepare()
                val policy = FetchPolicy.CACHED_OR_FETCHED
                val onSuccess = ContinuationCallback(call, 6)
                val onError = ContinuationCallback(call, 7)
                val callback = ResultCallback(onSuccess, onError, 2)
                // The background state and the sharing flag are read at the moment of the call,
                // not when the result arrives.
                core.infoFetcher.fetch(key, policy, core.appState.current().inBackground, core.isSharingAllowed(), false, callback)
                // The call's result is this block's return value; when the coroutine is resumed,
                // step 1 returns the delivered value or rethrows its failure.
                call.result()
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        7 -> {
            // Read before the step switch because both loads use the same loader.
            val loader = captured as ConfigLoader
            when (label) {
                0 -> {
                    result.throwOnFailure()
                    val update = ConfigUpdate(loader, null, 0)
                    label = 1
                    // Loads "ui_config" first. A resume in step 1 falls through to the "workflows"
                    // load below, and a resume in step 2 ends the block.
                    if (ConfigLoader.load(loader, "ui_config", update, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                2 -> {
                    result.throwOnFailure()
                    return Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            // Reached directly when the first load completes without suspending, or after a resume
            // in step 1.
            val update = ConfigUpdate(loader, null, 1)
            label = 2
            if (ConfigLoader.load(loader, "workflows", update, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            Unit
        }
        else -> when (label) {
            0 -> {
                result.throwOnFailure()
                // Covers kind 8 and any other kind not matched above.
                val worker = captured as ConstraintTrackingWorker
                label = 1
                // The call's return value is the block's result, as in kind 4.
                ConstraintTrackingWorker.h(worker, this)
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    } }

    /**
     * p2 must be a Continuation. A new instance runs each time, so the label of the instance that
     * calls invoke stays 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as WidgetUpdateContinuation).invokeSuspend(Result.success(Unit))
}
