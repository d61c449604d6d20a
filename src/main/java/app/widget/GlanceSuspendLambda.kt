/*
 * Runs many small coroutine bodies through one resumable class, with lambdaIndex choosing the body
 * and two capture slots holding its inputs. The bodies cover Glance action broadcasts, Block store
 * writes, flow collection, DataStore updates, WorkManager constraint tracking, widget repository
 * refreshes and preference edits. invoke asks create for a fresh copy that carries the same index
 * and captures, then starts it at stateLabel 0. Before each suspending call a body stores the next
 * label and returns COROUTINE_SUSPENDED when the callee suspends. On resume, invokeSuspend is
 * entered again and the stored label picks the point to continue from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION", "EXPOSED_SUPER_CLASS")

package app.widget

import android.content.Context
import android.content.Intent
import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.Message
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.MutablePreferences
import androidx.work.impl.constraints.controllers.BaseConstraintController
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Several suspend lambda bodies share this class; lambdaIndex selects the body to run.
class GlanceSuspendLambda(
    @JvmField
    var firstCapture: Any?,
    @JvmField
    val secondCapture: Any?,
    completion: Continuation<Any?>?,
    @JvmField
    val lambdaIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the resume point: 0 means the body has not started, and each body stores the label of
     * its next step before calling a suspending function. Indexes 14 and 15 use it to hold a
     * widget generation instead.
     */
    @JvmField
    var stateLabel: Int = 0

    /**
     * Used for the fallback body: index 28 lands in the else branch of invokeSuspend, which waits
     * on the job and then runs onCompletion.
     */
    constructor(
        job: ha.e0_2?,
        onCompletion: (() -> Any?)?,
        completion: Continuation<Any?>?
    ) : this(job, onCompletion, completion, 28)

    /**
     * Leaves firstCapture null. create fills it with the invoke argument for several indexes, and
     * indexes 22 and 24 use it as a slot to carry values across a suspension.
     */
    constructor(
        secondCapture: Any?,
        completion: Continuation<Any?>?,
        lambdaIndex: Int
    ) : this(null, secondCapture, completion, lambdaIndex)

    /**
     * The generation is kept in stateLabel and later compared with updater.generation.
     */
    constructor(
        updater: app.util.WidgetRepository?,
        generation: Int,
        secondCapture: Any?,
        completion: Continuation<Any?>?,
        lambdaIndex: Int
    ) : this(updater, secondCapture, completion, lambdaIndex) {
        // Indexes 14 and 15 never reassign stateLabel and never suspend, so this value stays the
        // generation for the instance's whole life. create copies it into every new instance.
        stateLabel = generation
    }

    /**
     * Builds an index 4 body, with the result callback in firstCapture and the source passed to
     * the background block in secondCapture.
     */
    constructor(
        onResult: ((Any?) -> Any?)?,
        source: t5.z0_2?,
        completion: Continuation<Any?>?
    ) : this(onResult, source, completion, 4)

    /**
     * Builds an index 26 body. firstCapture starts null, and create sets it to the preferences
     * being edited.
     */
    constructor(
        transform: ((Any?, Any?) -> Any?)?,
        completion: Continuation<Any?>?
    ) : this(null, transform, completion, 26)

    /**
     * Each branch calls result.getOrThrow() on entry, so a failed resume is rethrown before any
     * work runs. A label that no branch expects is passed with the resume-before-invoke message to
     * u2.o_2.f, and the method returns null.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Suspending calls return this sentinel when they park the coroutine. It is compared by
        // identity and passed straight back so the caller knows the body is not finished.
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (lambdaIndex) {
            // Handles a widget action broadcast: it copies the parameters bundle, checks the
            // callback class and builds an instance. Any failure other than CancellationException
            // is logged and the body returns Unit; cancellation is rethrown so the coroutine still
            // stops.
            0 -> {
                val intent = firstCapture as Intent
                // failure collects the throwable from either the resume path (label 1) or the
                // first run (label 0), and both paths end at the single log call.
                val failure: Throwable = if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // On resume at label 1, success ends the body with Unit. Any
                        // non-cancellation error becomes the failure that is logged.
                        result.getOrThrow()
                        return Unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        // A broadcast without extras cannot carry parameters, so it is rejected
                        // before any key is read.
                        val extras = intent.extras
                            ?: throw IllegalArgumentException("The intent must have action parameters extras.")
                        val parameterBundle = extras.getBundle("ActionCallbackBroadcastReceiver:parameters")
                            ?: throw IllegalArgumentException("The intent must contain a parameters bundle using extra: ActionCallbackBroadcastReceiver:parameters")
                        // Entries are copied one by one from the bundle into this map, keyed by
                        // ActionParameters.Key built from each bundle key string.
                        val parameters = i4.a_2.u().a
                        for (key in parameterBundle.keySet()) {
                            val actionKey = androidx.glance.action.ActionParameters.Key(key)
                            // A bundle entry whose value is null removes that key instead of
                            // storing null. For example, a bundle {"a": 1, "b": null} leaves only
                            // "a" in the map.
                            val value = parameterBundle.get(key)
                            parameters.get(actionKey)
                            if (value == null) {
                                parameters.remove(actionKey)
                                continue
                            }
                            parameters.put(actionKey, value)
                        }
                        // A broadcast that carries the compound-button checked extra gets that
                        // Boolean added under the key from c1.e_2.a. The check only looks at
                        // whether the extra exists.
                        if (extras.containsKey("android.widget.extra.CHECKED")) {
                            val checkedKey = c1.e_2.a
                            val checked = extras.getBoolean("android.widget.extra.CHECKED")
                            parameters.get(checkedKey)
                            parameters.put(checkedKey, checked)
                        }

                        // The callback class name is required. Without it, the
                        // IllegalArgumentException is caught below and logged.
                        val callbackClassName = extras.getString("ActionCallbackBroadcastReceiver:callbackClass")
                            ?: throw IllegalArgumentException("The intent must contain a work class name string using extra: ActionCallbackBroadcastReceiver:callbackClass")
                        // Bundle.getInt returns 0 for a missing key, so presence has to be checked
                        // on its own. Otherwise a missing id could not be told apart from id 0.
                        if (!intent.hasExtra("ActionCallbackBroadcastReceiver:appWidgetId")) {
                            throw IllegalArgumentException("To update the widget, the intent must contain the AppWidgetId integer using extra: ActionCallbackBroadcastReceiver:appWidgetId")
                        }
                        extras.getInt("ActionCallbackBroadcastReceiver:appWidgetId")
                        stateLabel = 1
                        // Class.forName throws ClassNotFoundException for an unknown name, and
                        // that lands in the catch below like the other checks.
                        val actionCallbackClass = Class.forName(callbackClassName)
                        // isAssignableFrom also accepts subclasses and subinterfaces of
                        // ActionCallback, so any class implementing it passes this check.
                        if (!androidx.glance.appwidget.action.ActionCallback::class.java.isAssignableFrom(actionCallbackClass)) {
                            throw IllegalStateException("Provided class must implement ActionCallback.")
                        }
                        // newInstance needs an accessible no-argument constructor; any reflective
                        // failure lands in the catch below and is logged.
                        actionCallbackClass.getDeclaredConstructor().newInstance()
                        // The created callback can never be used as an ActionCallback here.
                        throw ClassCastException()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Every non-cancellation failure from this body is reported here under the
                // GlanceAppWidget tag instead of escaping to the caller.
                Log.e("GlanceAppWidget", "Error in Glance App Widget", failure)
                return Unit
            }
            // Reads existing Block store data (label 1), then writes the user id from
            // secondCapture (label 2). A read failure is logged and ends the body without writing;
            // a write failure is logged and the body still returns Unit.
            1 -> {
                val blockStore = firstCapture as a8.l_2?
                val storedData: Any?
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        // Label 2 is the resume after the write. Its outcome is only logged,
                        // because nothing follows the write.
                        if (stateLabel == 2) {
                            try {
                                result.getOrThrow()
                            } catch (e: Exception) {
                                e6.k0_2.logHandler.e("Failed to store user Id in Block store: " + e.message, e)
                            }
                            return Unit
                        }
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 resumes here with the data read at label 0. A failed read is logged
                    // and the body stops before writing.
                    storedData = try {
                        result.getOrThrow()
                    } catch (e: Exception) {
                        e6.k0_2.logHandler.e("Failed to retrieve Block store data. Will not store userId. Error: " + e.message, e)
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                    storedData = try {
                        stateLabel = 1
                        // a8.l_2.a is given the Block store holder and this continuation. It
                        // either returns the data directly or suspends and later resumes this body
                        // at label 1.
                        val retrieved = a8.l_2.a(blockStore, this)
                        if (retrieved === coroutineSuspended) return coroutineSuspended
                        retrieved
                    } catch (e: Exception) {
                        e6.k0_2.logHandler.e("Failed to retrieve Block store data. Will not store userId. Error: " + e.message, e)
                        return Unit
                    }
                }
                // The read value is expected to be a map, possibly null. A cast failure is treated
                // like a failed read.
                val storedMap = try {
                    storedData as Map<Any?, Any?>?
                } catch (e: Exception) {
                    e6.k0_2.logHandler.e("Failed to retrieve Block store data. Will not store userId. Error: " + e.message, e)
                    return Unit
                }
                try {
                    val userId = secondCapture as String?
                    stateLabel = 2
                    // a8.l_2.b receives the existing map, so the stored data is passed together
                    // with the user id.
                    if (a8.l_2.b(blockStore, storedMap, userId, this) === coroutineSuspended) return coroutineSuspended
                } catch (e: Exception) {
                    e6.k0_2.logHandler.e("Failed to store user Id in Block store: " + e.message, e)
                }
                return Unit
            }
            // Collects the flow in firstCapture into a collector built from secondCapture. The
            // body finishes when the collection call returns or resumes at label 1.
            2 -> {
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = firstCapture as ka.g_2
                    val defaultCollector = e2.a_2(0, secondCapture as a0.b_2?)
                    stateLabel = 1
                    if (flow.c(defaultCollector, this) === coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Indexes 3 to 6 share one shape: the c6.b_2 block runs through ha.b0_2.B on the
            // dispatcher from h7.d_2.a_5, and its result is handed to firstCapture. The last
            // argument of c6.b_2 (1 to 4) picks the block's variant.
            3 -> {
                val fetched: Any?
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fetched = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The dispatcher is read from h7.d_2.a_5 on each start instead of being
                    // captured.
                    val dispatcher = h7.d_2.a_5.value as CoroutineDispatcher?
                    val block = c6.b_2(secondCapture as CustomerInfo?, null, 1)
                    stateLabel = 1
                    fetched = ha.b0_2.B(dispatcher, block, this)
                    if (fetched === coroutineSuspended) return coroutineSuspended
                }
                (firstCapture as (Any?) -> Any?).invoke(fetched as Map<Any?, Any?>?)
                return Unit
            }
            // Same as index 3, but it takes the t5.z0_2 source and variant 2.
            4 -> {
                val fetched: Any?
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fetched = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dispatcher = h7.d_2.a_5.value as CoroutineDispatcher?
                    val block = c6.b_2(secondCapture as t5.z0_2?, null, 2)
                    stateLabel = 1
                    fetched = ha.b0_2.B(dispatcher, block, this)
                    if (fetched === coroutineSuspended) return coroutineSuspended
                }
                (firstCapture as (Any?) -> Any?).invoke(fetched as Map<Any?, Any?>?)
                return Unit
            }
            // Same shape as index 3, with variant 3, and the map result is delivered through
            // g7.b_2.i instead of a function call.
            5 -> {
                val fetched: Any?
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fetched = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dispatcher = h7.d_2.a_5.value as CoroutineDispatcher?
                    val block = c6.b_2(secondCapture as t5.v0_2?, null, 3)
                    stateLabel = 1
                    fetched = ha.b0_2.B(dispatcher, block, this)
                    if (fetched === coroutineSuspended) return coroutineSuspended
                }
                (firstCapture as g7.b_2).i(fetched as Map<Any?, Any?>?)
                return Unit
            }
            // Variant 4 returns a list instead of a map and delivers it through g7.d_2.i.
            6 -> {
                val fetched: Any?
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fetched = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dispatcher = h7.d_2.a_5.value as CoroutineDispatcher?
                    val block = c6.b_2(secondCapture as List<Any?>?, null, 4)
                    stateLabel = 1
                    fetched = ha.b0_2.B(dispatcher, block, this)
                    if (fetched === coroutineSuspended) return coroutineSuspended
                }
                (firstCapture as g7.d_2).i(fetched as List<Any?>?)
                return Unit
            }
            // firstCapture holds the invoke argument. It is passed to the flow in secondCapture,
            // and the body ends when that call completes.
            7 -> {
                val producer = firstCapture as ja.r_2?
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = secondCapture as la.c_2
                    // The value is already in a local, and the label 1 path does not need it.
                    // Clearing the field keeps a suspended instance from holding a reference to
                    // it.
                    firstCapture = null
                    stateLabel = 1
                    if (flow.d(producer, this) === coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Same shape as index 7 for a different flow type: the argument goes to la.e_2.f, and
            // the field is cleared before the call.
            8 -> {
                val collector = firstCapture as ka.h_2?
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = secondCapture as la.e_2
                    firstCapture = null
                    stateLabel = 1
                    if (flow.f(collector, this) === coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Forwards the invoke argument to the collector in secondCapture through j, clearing
            // firstCapture before the call just as indexes 7 and 8 do.
            9 -> {
                val value = firstCapture
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = secondCapture as ka.h_2
                    firstCapture = null
                    stateLabel = 1
                    if (collector.j(value, this) === coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Calls InvalidationTracker.b and makes sure onDone runs exactly once on every exit.
            // That covers a thrown call, a failed resume, a bad result type and success, so it
            // acts like try/finally across the suspension.
            10 -> {
                val onDone = secondCapture as () -> Any?
                val loaded: Any?
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed resume at label 1 still runs onDone before rethrowing, matching the
                    // path where the first call throws.
                    loaded = try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    loaded = try {
                        val source = firstCapture as androidx.room.InvalidationTracker?
                        stateLabel = 1
                        val value = androidx.room.InvalidationTracker.b(source, this)
                        if (value === coroutineSuspended) return coroutineSuspended
                        value
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                }
                try {
                    // The loaded value must be a Set or null. A ClassCastException here also
                    // triggers onDone before it is rethrown.
                    loaded as Set<*>?
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                return Unit
            }
            // Delegates straight to the block in firstCapture with secondCapture as its argument.
            // Label 1 returns the resumed value unchanged, so the lambda's result is the block's
            // result.
            11 -> {
                if (stateLabel != 0) {
                    if (stateLabel == 1) {
                        return result.getOrThrow()
                    }
                    u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val block = firstCapture as (Any?, Any?) -> Any?
                val argument = secondCapture as o1.q_2?
                stateLabel = 1
                return block.invoke(argument, this)
            }
            12 -> {
                if (stateLabel != 0) {
                    if (stateLabel == 1) {
                        return result.getOrThrow()
                    }
                    u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val block = firstCapture as (Any?, Any?) -> Any?
                val argument = (secondCapture as Ref.ObjectRef<*>).element
                stateLabel = 1
                return block.invoke(argument, this)
            }
            // Forwards to o6.t_2.d with the key from secondCapture. Whatever d returns or later
            // resumes with becomes the lambda's result.
            13 -> {
                if (stateLabel != 0) {
                    if (stateLabel == 1) {
                        return result.getOrThrow()
                    }
                    u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val source = firstCapture as o6.t_2
                val key = secondCapture as String?
                stateLabel = 1
                return source.d(key, this)
            }
            // Applies a widget snapshot only if no newer refresh has started, then always reports
            // completion for its own generation. For example, with stateLabel 3 and
            // updater.generation moved on to 4, the update is skipped but markCompleted(3) still
            // runs.
            14 -> {
                result.getOrThrow()
                try {
                    val updater = firstCapture as app.util.WidgetRepository
                    val update = secondCapture as app.util.WidgetSnapshot?
                    synchronized(updater.lock) {
                        // Results of an older generation are ignored.
                        if (updater.generation.get() == stateLabel) {
                            // The check and the update share updater.lock, so the generation
                            // cannot change between the comparison and the write.
                            app.util.WidgetRepository.applyUpdate(updater, null, update, null, null)
                        }
                    }
                } finally {
                    (firstCapture as app.util.WidgetRepository).markCompleted(stateLabel)
                }
                return Unit
            }
            // Records a successful refresh for the captured generation: it sets the refresh time
            // to now, clears error and sets succeeded. When a backend date is given, it also
            // re-stamps the current stored record.
            15 -> {
                result.getOrThrow()
                try {
                    val updater = firstCapture as app.util.WidgetRepository
                    val backendDate = secondCapture as Date?
                    synchronized(updater.lock) {
                        // Avoid overwriting a new update from a newer generation.
                        if (updater.generation.get() == stateLabel) {
                            // refreshedAt uses the device clock at the moment the generation check
                            // passes, not the backend date.
                            updater.refreshedAt = Date()
                            updater.error = null
                            updater.succeeded = true
                            if (backendDate != null) {
                                // Without a current record there is nothing to re-stamp, so a
                                // backend date is then ignored.
                                val current = updater.storage.current()
                                if (current != null) {
                                    val storage = updater.storage
                                    // The copy keeps fields a to e of the current record and puts
                                    // the backend time in epoch milliseconds last. For example, a
                                    // Date of 1,700,000,000 seconds is passed as 1700000000000.
                                    val withBackendTime = o6.m_2(
                                        current.a,
                                        current.b,
                                        current.c,
                                        current.d,
                                        current.e,
                                        backendDate.time
                                    )
                                    // Locks are taken in the order updater.lock, then storage.lock; code
                                    // that takes both in the opposite order can deadlock against
                                    // this block.
                                    synchronized(storage.lock) {
                                        // The candidate replaces the stored record only when
                                        // storage.accepts approves it. The changed flag is set
                                        // only in that case.
                                        if (storage.accepts(withBackendTime)) {
                                            storage.record = withBackendTime
                                            storage.changed = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    (firstCapture as app.util.WidgetRepository).markCompleted(stateLabel)
                }
                return Unit
            }
            // Waits 1000 ms through ha.b0_2.j, then reports ConstraintsNotMet(7) to the producer
            // in secondCapture. If the wait resumes with a failure, getOrThrow rethrows it and
            // nothing is sent.
            16 -> {
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    stateLabel = 1
                    if (ha.b0_2.j(1000L, this) === coroutineSuspended) return coroutineSuspended
                }
                app.work.Logger.get().debug(
                    q2.k.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (secondCapture as ja.r_2).k(constraintstate.ConstraintsNotMet(7))
                return Unit
            }
            // Registers a listener on the constraint tracker, sends the current constraint state,
            // then hands the producer and a cleanup action to i4.a_2.e. The body ends when that
            // call completes.
            17 -> {
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = firstCapture as ja.r_2
                    val controller = secondCapture as BaseConstraintController
                    val listener = r2.a_2(controller, producer)
                    val tracker = controller.tracker
                    synchronized(tracker.lock) {
                        // listeners.add returning false means this listener was already
                        // registered. In that case no state is sent, which keeps a duplicate add
                        // from emitting twice.
                        if (tracker.listeners.add(listener)) {
                            // Only the first listener reads the initial state and calls
                            // tracker.startTracking(); later listeners reuse the cached tracker.currentState.
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.readSystemState()
                                app.work.Logger.get().debug(s2.f_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                                tracker.startTracking()
                            }
                            // isConstrained returning true maps to ConstraintsNotMet with the
                            // controller's reason; otherwise ConstraintsMet is sent. The state
                            // comes from tracker.currentState, read while tracker.lock is held.
                            val state: constraintstate.ConstraintState = if (controller.isConstrained(tracker.currentState)) constraintstate.ConstraintsNotMet(controller.reason) else constraintstate.ConstraintsMet
                            producer.k(state)
                        }
                    }
                    // DispatchAction receives the same controller and listener so the cleanup
                    // passed to i4.a_2.e can refer to this registration.
                    val closeBlock = app.widget2.DispatchAction(secondCapture as BaseConstraintController, 4, listener)
                    stateLabel = 1
                    if (i4.a_2.e(producer, closeBlock, this) === coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Passes the list in secondCapture and the invoke argument to n2.v_2.a, and ends when
            // that call completes.
            18 -> {
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = firstCapture as androidx.datastore.core.InitializerApi?
                    val items = secondCapture as List<Any?>?
                    stateLabel = 1
                    if (n2.v_2.a(items, scope, this) === coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Processes a DataStore update message according to the cache state. Data runs the
            // transform at once (label 1). A read failure or uninitialized state first goes
            // through DataStoreImpl.f (label 2) and then runs the transform (label 3). Final
            // rethrows its stored exception.
            19 -> {
                val message = secondCapture as Message.Update
                val store = firstCapture as DataStoreImpl
                if (stateLabel != 0) {
                    if (stateLabel == 1) {
                        return result.getOrThrow()
                    }
                    if (stateLabel != 2) {
                        if (stateLabel != 3) {
                            u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 3 returns the transform's result, the same as label 1 on the Data
                        // path.
                        return result.getOrThrow()
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The state is read once, so every check below sees the same snapshot even if
                    // the cache changes meanwhile.
                    val currentState = store.inMemoryCache.currentState
                    if (currentState is Data) {
                        val transform = message.transform
                        val context = message.callerContext
                        stateLabel = 1
                        // The transform runs inside s0.y_2 through store.i().b. Its return value,
                        // or the value resumed at label 1, is the lambda's result.
                        return store.i().b(s0.y_2(store, context, transform, null), this)
                    }
                    if (currentState !is ReadException && currentState !is UnInitialized) {
                        // A Final state rethrows its stored failure, so every caller sees the same
                        // error until the state changes.
                        if (currentState is Final) {
                            throw currentState.finalException
                        }
                        // A state of type s0.m0_2 here is passed with an error message to
                        // u2.o_2.f, and the body returns null.
                        if (currentState is s0.m0_2) {
                            u2.o_2.f("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        a3.a_2.o()
                        return null
                    }
                    // Only the exact state object the message recorded as lastState leads to
                    // another read. A different ReadException means a newer failure, so its
                    // readException is thrown to the caller.
                    if (currentState !== message.lastState) {
                        throw (currentState as ReadException).readException
                    }
                    stateLabel = 2
                    // Label 2 resumes below and runs the transform under label 3, the same way as
                    // the Data path does under label 1.
                    if (DataStoreImpl.f(store, this) === coroutineSuspended) return coroutineSuspended
                }
                val transform = message.transform
                val context = message.callerContext
                stateLabel = 3
                return store.i().b(s0.y_2(store, context, transform, null), this)
            }
            // Calls the block in firstCapture with the value held by the Data in secondCapture.
            // Label 1 returns whatever the block resumes with.
            20 -> {
                if (stateLabel != 0) {
                    if (stateLabel == 1) {
                        return result.getOrThrow()
                    }
                    u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val block = firstCapture as (Any?, Any?) -> Any?
                val data = (secondCapture as Data).value
                stateLabel = 1
                return block.invoke(data, this)
            }
            // Forwards the update message (the invoke argument) and the store to DataStoreImpl.d,
            // and ends when that call completes.
            21 -> {
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val message = firstCapture as Message.Update?
                    val store = secondCapture as DataStoreImpl?
                    stateLabel = 1
                    if (DataStoreImpl.d(store, message, this) === coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Drains queued messages while the pending count in actor.d stays above zero. Each
            // pass receives one message (label 1), hands it to the consumer (label 2) and
            // decrements the count. For example, a count of 3 runs three passes (3 to 2 to 1 to 0)
            // and then returns Unit.
            22 -> {
                val actor = secondCapture as a8.l_2
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        if (stateLabel != 2) {
                            u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.getOrThrow()
                    } else {
                        // Label 1 resumes with the received message. The consumer was parked in
                        // firstCapture across the receive because no local survives a suspension.
                        val consumer = firstCapture as GlanceSuspendLambda
                        val message = result.getOrThrow()
                        firstCapture = null
                        stateLabel = 2
                        // consumer.invoke builds a fresh copy through create, so the shared
                        // consumer's own stateLabel is never changed by handling a message.
                        if (consumer.invoke(message, this) === coroutineSuspended) return coroutineSuspended
                    }
                    if (((actor.d as v3.i_2).b as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                    // The loop must start with at least one pending message. A count of zero or
                    // less goes to u2.o_2.f with a failed-check message, and the body returns
                    // null.
                    if (((actor.d as v3.i_2).b as AtomicInteger).get() <= 0) {
                        u2.o_2.f("Check failed.")
                        return null
                    }
                }
                while (true) {
                    // ha.b0_2.k is called with the actor scope's context before every receive.
                    ha.b0_2.k((actor.a as CoroutineScope).coroutineContext)
                    val consumer = actor.b as GlanceSuspendLambda
                    val queue = actor.c as ja.e_2
                    firstCapture = consumer
                    stateLabel = 1
                    val message = queue.B(this)
                    if (message === coroutineSuspended) return coroutineSuspended
                    // The reference is cleared before the consumer runs, so it is not held while
                    // the message is handled.
                    firstCapture = null
                    stateLabel = 2
                    if (consumer.invoke(message, this) === coroutineSuspended) return coroutineSuspended
                    if (((actor.d as v3.i_2).b as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
            }
            // Calls w5.p.a's d with the name from the invoke argument and options built from the
            // settings' e field. A null settings object gives a null value to b3.a_2. The call's
            // result, or the value resumed at label 1, is returned.
            23 -> {
                if (stateLabel != 0) {
                    if (stateLabel == 1) {
                        return result.getOrThrow()
                    }
                    u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val name = firstCapture as String?
                val client = w5.p.a
                val settings = secondCapture as w5.u?
                val configuredValue = settings?.e
                val options = b3.a_2(configuredValue, 4)
                stateLabel = 1
                // The function-reference object passed here points at w5.p's logFailureToLogcat,
                // which takes a String and a Boolean.
                return client.d(
                    name,
                    options,
                    w5.n_2(2, null),
                    w5.k.b,
                    10,
                    d7.h_2(
                        2,
                        client,
                        w5.p::class.java,
                        "logFailureToLogcat",
                        "logFailureToLogcat(Ljava/lang/String;Z)V",
                        0,
                        0,
                        8
                    ),
                    this
                )
            }
            // Returns the cached o6.e_2 through h6.k.d when one loads. Otherwise it asks c6.b_2
            // variant 5 for a Boolean: false returns t6.g_2.b and true returns h6.k.d with the
            // null cached value. Both steps run on repository.f.
            24 -> {
                val repository = (secondCapture as h6.k).b
                val cached: o6.e_2?
                val available: Any?
                if (stateLabel != 0 && stateLabel != 1) {
                    if (stateLabel != 2) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cached = firstCapture as o6.e_2?
                    available = result.getOrThrow()
                } else {
                    val loaded: Any?
                    if (stateLabel == 1) {
                        loaded = result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val dimensions = o6.n0_2.SubscriberDimensions
                        stateLabel = 1
                        loaded = ha.b0_2.B(repository.f, o6.d0_2(repository, dimensions, null, 1), this)
                        if (loaded === coroutineSuspended) return coroutineSuspended
                    }
                    cached = loaded as o6.e_2?
                    if (cached != null) {
                        return h6.k.d(cached)
                    }
                    // cached is always null at this point. It is kept in firstCapture so the label
                    // 2 path can pass it to h6.k.d after the suspension.
                    firstCapture = cached
                    stateLabel = 2
                    available = ha.b0_2.B(repository.f, c6.b_2(repository, null, 5), this)
                    if (available === coroutineSuspended) return coroutineSuspended
                }
                if (!(available as Boolean)) {
                    return t6.g_2.b
                }
                return h6.k.d(cached)
            }
            // Runs the transform on the preferences passed to invoke, then sets the frozen flag on
            // the returned MutablePreferences and returns that object.
            25 -> {
                val updated: Any?
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    updated = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val preferences = firstCapture as MutablePreferences?
                    val transform = secondCapture as (Any?, Any?) -> Any?
                    stateLabel = 1
                    updated = transform.invoke(preferences, this)
                    if (updated === coroutineSuspended) return coroutineSuspended
                }
                val updatedPreferences = updated as MutablePreferences
                (updatedPreferences.frozen.a as AtomicBoolean).set(true)
                return updatedPreferences
            }
            26 -> {
                return editCopy(result)
            }
            27 -> {
                return loadThenDeliverOnMain(result)
            }
            else -> {
                // Waits on the job in firstCapture through t and then runs the callback in
                // secondCapture. A failed resume is rethrown by getOrThrow, so the callback is
                // skipped.
                if (stateLabel != 0) {
                    if (stateLabel != 1) {
                        u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val job = firstCapture as ha.e0_2
                    stateLabel = 1
                    if (job.t(this) === coroutineSuspended) return coroutineSuspended
                }
                (secondCapture as () -> Any?).invoke()
                return Unit
            }
        }
    }

    /**
     * Copies the preferences into a new MutablePreferences over a LinkedHashMap, so entry order is
     * kept and the original map is untouched, then lets the transform edit the copy. The copy is
     * returned whatever the transform returns.
     */
    private fun editCopy(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (stateLabel != 0) {
            if (stateLabel == 1) {
                // Label 1 takes the copy from firstCapture because the resume carries only the
                // transform's result, which is not used.
                val preferences = firstCapture as MutablePreferences?
                result.getOrThrow()
                return preferences
            }
            u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        result.getOrThrow()
        val entries = (firstCapture as MutablePreferences).asMap()
        val entriesCopy = LinkedHashMap<Any?, Any?>(entries)
        // The second argument is false, unlike the frozen flag that index 25 sets after its
        // transform.
        val preferences = MutablePreferences(entriesCopy, false)
        val transform = secondCapture as (Any?, Any?) -> Any?
        firstCapture = preferences
        stateLabel = 1
        if (transform.invoke(preferences, this) === coroutineSuspended) {
            return coroutineSuspended
        }
        return preferences
    }

    /**
     * Label 1 resumes with the loaded value and label 2 after the block has run on Dispatchers.Main; the
     * result of that block is not returned.
     */
    private fun loadThenDeliverOnMain(result: Result<Any?>): Any? {
        // Label 0 loads a value through s0.y_2.i, label 1 continues with the loaded value, and
        // label 2 only confirms that the main-thread block finished.
        val coroutineSuspended = COROUTINE_SUSPENDED
        val loaded: Any?
        if (stateLabel != 0) {
            if (stateLabel != 1) {
                if (stateLabel == 2) {
                    result.getOrThrow()
                    return Unit
                }
                u2.o_2.f("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            loaded = result.getOrThrow()
        } else {
            result.getOrThrow()
            val source = firstCapture as s0.y_2
            stateLabel = 1
            loaded = source.i(this)
            if (loaded === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        val loadedValue = loaded as w5.t_2?
        val block = app.glance.widget.SuspendTask(secondCapture as c6.c_2?, loadedValue, null, 12)
        stateLabel = 2
        if (ha.b0_2.B(Dispatchers.Main, block, this) === coroutineSuspended) {
            return coroutineSuspended
        }
        return Unit
    }

    /**
     * Every call builds a fresh instance through create and starts it at label 0 with a successful
     * Unit result. One lambda object can therefore be invoked many times without runs sharing
     * stateLabel.
     */
    override fun invoke(argument: Any?, continuation: Any?): Any? {
        return (create(argument, continuation as Continuation<*>) as GlanceSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies the captures into a new instance with the same index. For indexes 7, 8, 9, 17, 18,
     * 21, 23, 25 and 26 the value argument becomes firstCapture; for the others it is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: GlanceSuspendLambda = when (lambdaIndex) {
            0 -> GlanceSuspendLambda(firstCapture as Intent?, secondCapture as Context?, continuation, 0)
            1 -> GlanceSuspendLambda(firstCapture as a8.l_2?, secondCapture as String?, continuation, 1)
            2 -> GlanceSuspendLambda(firstCapture as ka.g_2?, secondCapture as a0.b_2?, continuation, 2)
            3 -> GlanceSuspendLambda(firstCapture as ((Any?) -> Any?)?, secondCapture as CustomerInfo?, continuation, 3)
            4 -> GlanceSuspendLambda(firstCapture as ((Any?) -> Any?)?, secondCapture as t5.z0_2?, continuation)
            5 -> GlanceSuspendLambda(firstCapture as g7.b_2?, secondCapture as t5.v0_2?, continuation, 5)
            6 -> GlanceSuspendLambda(firstCapture as g7.d_2?, secondCapture as List<Any?>?, continuation, 6)
            7 -> GlanceSuspendLambda(secondCapture as la.c_2?, continuation, 7).also { it.firstCapture = value }
            8 -> GlanceSuspendLambda(secondCapture as la.e_2?, continuation, 8).also { it.firstCapture = value }
            9 -> GlanceSuspendLambda(secondCapture as ka.h_2?, continuation, 9).also { it.firstCapture = value }
            10 -> GlanceSuspendLambda(firstCapture as androidx.room.InvalidationTracker?, secondCapture as (() -> Any?)?, continuation, 10)
            11 -> GlanceSuspendLambda(firstCapture as ((Any?, Any?) -> Any?)?, secondCapture as o1.q_2?, continuation, 11)
            12 -> GlanceSuspendLambda(firstCapture as ((Any?, Any?) -> Any?)?, secondCapture as Ref.ObjectRef<*>?, continuation, 12)
            13 -> GlanceSuspendLambda(firstCapture as o6.t_2?, secondCapture as String?, continuation, 13)
            // The current generation in stateLabel is copied into the new instance, so the copy
            // compares against the same generation.
            14 -> GlanceSuspendLambda(firstCapture as app.util.WidgetRepository?, stateLabel, secondCapture as app.util.WidgetSnapshot?, continuation, 14)
            15 -> GlanceSuspendLambda(firstCapture as app.util.WidgetRepository?, stateLabel, secondCapture as Date?, continuation, 15)
            16 -> GlanceSuspendLambda(firstCapture as androidx.work.impl.constraints.controllers.NetworkRequestConstraintController?, secondCapture as ja.r_2?, continuation, 16)
            17 -> GlanceSuspendLambda(secondCapture as BaseConstraintController?, continuation, 17).also { it.firstCapture = value }
            18 -> GlanceSuspendLambda(secondCapture as List<Any?>?, continuation, 18).also { it.firstCapture = value }
            19 -> GlanceSuspendLambda(firstCapture as DataStoreImpl?, secondCapture as Message.Update?, continuation, 19)
            20 -> GlanceSuspendLambda(firstCapture as ((Any?, Any?) -> Any?)?, secondCapture as Data?, continuation, 20)
            21 -> GlanceSuspendLambda(secondCapture as DataStoreImpl?, continuation, 21).also { it.firstCapture = value }
            22 -> GlanceSuspendLambda(secondCapture as a8.l_2?, continuation, 22)
            23 -> GlanceSuspendLambda(secondCapture as w5.u?, continuation, 23).also { it.firstCapture = value }
            24 -> GlanceSuspendLambda(secondCapture as h6.k?, continuation, 24)
            25 -> GlanceSuspendLambda(secondCapture as ((Any?, Any?) -> Any?)?, continuation, 25).also { it.firstCapture = value }
            // Uses the two-argument constructor, which fixes the index at 26.
            26 -> GlanceSuspendLambda(secondCapture as ((Any?, Any?) -> Any?)?, continuation).also { it.firstCapture = value }
            // Fallback: any index not matched above is rebuilt through the job constructor, which
            // sets 28. For example, an index of 30 becomes 28 in the copy, and both run the else
            // branch of invokeSuspend.
            27 -> GlanceSuspendLambda(firstCapture as s0.y_2?, secondCapture as c6.c_2?, continuation, 27)
            else -> GlanceSuspendLambda(firstCapture as ha.e0_2?, secondCapture as (() -> Any?)?, continuation)
        }
        // SuspendLambda.create must return Continuation<Unit>, and this instance is itself that
        // continuation.
        return created as Continuation<Unit>
    }
}
