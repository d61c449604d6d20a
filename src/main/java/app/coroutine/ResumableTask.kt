/*
 * Packs many unrelated suspend bodies into one callable: the index chosen by a constructor picks
 * the branch of invoke that runs, and up to three slots carry the values that branch casts and
 * reads. Several branches fan work out by building new instances of the same class with another
 * index and awaiting them. Case 5 starts index-4 tasks, case 12 runs an index-11 task inside
 * coroutineScope, and the closing block starts index-18 tasks. Other branches bridge callbacks and
 * coroutines: they complete a CompletableDeferred or a future completer, feed a ProducerScope from
 * platform callbacks until the channel closes, or send an update to a DataStore write actor and
 * wait for its acknowledgement. Slot types are checked only by the casts in invoke, so a
 * constructor paired with the wrong index fails there with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)

package app.coroutine

import a8.l_2
import android.app.Activity
import android.content.Intent
import android.net.NetworkRequest
import android.os.Build
import com.google.android.gms.auth.blockstore.RetrieveBytesResponse
import androidx.concurrent.futures.CallbackToFutureAdapter
import d9.d1
import d9.i1_2
import e6.n_2
import purchases.prefetch.RemoteConfigPrefetcher
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext
import app.work.ListenableWorker
import app.work.Logger
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.controllers.SharedNetworkCallback
import app.util.BlobPrefetcher
import app.util.KeyedSource
import app.util.RemoteConfigEntry
import app.util.RemoteConfigStore
import app.util.RemoteConfigTopic
import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.Message
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import s0.m0_2
import s0.m_2
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.LogLevel
import v2.s_2
import workflow.WorkflowFileSource

/**
 * Suspend block shared by several call sites; [caseIndex] selects which body runs
 * and the three slots hold that body's captured values.
 */
class ResumableTask private constructor(
    val caseIndex: Int,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fixes the index at 0 and stores helper, userId and callback in slots 1, 2 and 3, the order
     * case 0 reads them in.
     */
    constructor(helper: l_2, userId: String?, callback: () -> Unit, continuation: Continuation<*>?) :
        this(0, helper, userId, callback)

    /**
     * Fixes the index at 10 and leaves slot1 null; case 10 reads the deferred from slot2 and the
     * block from slot3.
     */
    constructor(deferred: CompletableDeferred<*>, block: suspend (Any?) -> Any?, continuation: Continuation<*>?) :
        this(10, null, deferred, block)

    /**
     * Keeps the arguments in order, so first, second and third become slot1, slot2 and slot3 for
     * the given index.
     */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, first, second, third)

    /**
     * Swaps the last two arguments: text becomes slot2 and second becomes slot3, which matters to
     * any branch reading them by slot.
     */
    constructor(first: Any?, second: Any?, text: String?, continuation: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, first, text, second)

    /**
     * Leaves slot1 null and shifts the two values into slot2 and slot3, the layout cases such as
     * 11 and 12 read.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, first, second)

    /**
     * Puts the text in slot1 and the source in slot3 with slot2 null, matching the branches that
     * read a key from slot1 and a loader or owner from slot3.
     */
    constructor(text: String?, source: KeyedSource, continuation: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, text, null, source)

    /**
     * Fixes the index at 16 with only slot3 set; case 16 reads the store from there.
     */
    constructor(store: DataStoreImpl, continuation: Continuation<*>?) :
        this(16, null, null, store)

    /**
     * Fixes the index at 7, with the block in slot2 and the completer in slot3.
     */
    constructor(block: suspend (Any?) -> Any?, completer: CallbackToFutureAdapter.Completer, continuation: Continuation<*>?) :
        this(7, null, block, completer)

    /**
     * The receiver means something different per branch: a CoroutineScope, a ProducerScope or a
     * FlowCollector, or it is passed straight to a stored block. Any index outside 0 to 18 falls
     * through to the block after the when.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val callback = slot3 as () -> Unit
                val helper = slot1 as l_2
                val storedData: Map<Any?, *>
                try {
                    // A failure while reading the stored map is logged, and the flow skips to the
                    // final step, so userId recovery never blocks that step.
                    storedData = l_2.a(helper) as Map<Any?, *>
                } catch (e: Exception) {
                    e6.k0_2.logHandler.e("Failed to retrieve Block store data. Will not recover userId. Error: " + e.message, e)
                    l_2.e(helper, callback)
                    return Unit
                }
                // The stored app user ID arrives as raw bytes and is decoded as UTF-8; a missing
                // entry gives null.
                val storedUserId = (storedData["com.revenuecat.purchases.app_user_id"] as RetrieveBytesResponse.BlockstoreData?)
                    ?.bytes
                    ?.let { String(it, Charsets.UTF_8) }
                // There is nothing to alias when nothing is stored or the stored ID equals the
                // current one in slot2. Example: stored "abc" and slot2 "abc" skips aliasing.
                if (storedUserId == null || storedUserId == slot2 as String?) {
                    l_2.e(helper, callback)
                    return Unit
                }
                try {
                    val level = LogLevel.DEBUG
                    val logHandler = e6.k0_2.logHandler
                    // The debug line is built only when the compareTo check against LogLevel.DEBUG
                    // gives zero or less, so the string is never assembled at quieter settings.
                    if (n_2.a.compareTo(level) <= 0) {
                        logHandler.d(
                            "[Purchases] - " + level.name,
                            "Aliasing Blockstore user ID: $storedUserId with current UserID"
                        )
                    }
                    (helper.a as i7.n_2).c(storedUserId)
                } catch (e: PurchasesException) {
                    // A failed alias is logged with its underlying error message, and purchases on
                    // the earlier anonymous user are not recovered; the same final call then runs.
                    e6.k0_2.logHandler.e(
                        "Failed to alias Block store user ID: " + e.message +
                            ". Underlying error: " + e.error.underlyingErrorMessage +
                            ". Any purchases on previous anonymous user will not be recovered.",
                        e
                    )
                    l_2.e(helper, callback)
                    return Unit
                }
                // Each handled path ends by passing helper and callback to l_2.e: read failure,
                // nothing to alias, alias failure and alias success.
                l_2.e(helper, callback)
                return Unit
            }

            1 -> {
                val plugin = slot1 as i1_2
                // The fixed prefix is joined to the string returned for the slot3 list, and the
                // result is passed with the slot2 string to i1_2.a.
                val encoded = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + plugin.e.g(slot3 as List<*>)
                i1_2.a(plugin, slot2 as String?, encoded)
                return Unit
            }

            2 -> {
                val continuation = slot2 as e8.a_2
                val owner = slot1 as h.k0_2
                try {
                    // The SuspendTask runs on the owner's dispatcher, and its result is cast to a
                    // nullable Intent before being handed back on the caller's context.
                    val intent = withContext(
                        owner.e as CoroutineDispatcher,
                        ha.ScopedBlock(app.glance.widget.SuspendTask(owner, slot3 as Map<*, *>, null, 3))
                    )
                    h.k0_2.b(owner, intent as Intent?)
                    // Success is reported to the stored continuation only after h.k0_2.b returns,
                    // so an exception thrown there is reported as a failure instead.
                    continuation.invoke(Result.success(Unit))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown rather than reported, so a cancelled caller is not
                    // told the work failed.
                    throw e
                } catch (e: Throwable) {
                    continuation.invoke(Result.failure<Unit>(e))
                }
                return Unit
            }

            3 -> {
                val tracker = slot2 as androidx.window.layout.WindowInfoTrackerImpl
                val producer = receiver as ProducerScope<Any?>
                // The consumer wraps the producer; the window backend pushes values to it for the
                // Activity in slot3.
                val consumer = g2.i_2(0, producer)
                tracker.windowBackend.b(slot3 as Activity, f8.a_2(2), consumer)
                // awaitClose holds the registration open until the channel is closed or cancelled,
                // then runs the block built from the tracker and consumer.
                producer.awaitClose(a7.b_2(tracker, 12, consumer))
                return Unit
            }

            4 -> {
                val key = slot1 as String?
                val store = (slot3 as RemoteConfigPrefetcher).store
                // The read runs on the store's read context for the CheckpointRules topic, with a
                // CaseDispatchLambda of index 6 built from the same key.
                val value = withContext(
                    store.readContext,
                    b1.a_2(store, RemoteConfigTopic.CheckpointRules, key, CaseDispatchLambda(6, key), null)
                )
                // Returning the key with its value lets case 5 match results to keys without
                // relying on position.
                return Pair(key, value)
            }

            5 -> {
                val scope = receiver as CoroutineScope
                val keys = slot2 as Set<String>
                val owner = slot3 as RemoteConfigPrefetcher
                // One async child per key runs in parallel in the receiver scope. awaitAll returns
                // results in the set's iteration order and throws on the first failure. An empty
                // set gives an empty list.
                return keys.map { key ->
                    scope.async(block = ResumableTask(key, owner, null, 4))
                }.awaitAll()
            }

            6 -> {
                val scope = receiver as CoroutineScope
                val collector = slot2 as FlowCollector<Any?>
                val channelFlow = slot3 as ChannelFlow<Any?>
                // An optional channel (-3) is produced with the default buffer (-2).
                val capacity = if (channelFlow.capacity == -3) -2 else channelFlow.capacity
                // ATOMIC start lets the producer begin running even if the scope is cancelled
                // right after this call, and emitAll then drains the channel until it closes.
                val producer = scope.produce(channelFlow.context, capacity, channelFlow.onBufferOverflow, CoroutineStart.ATOMIC, null, channelFlow.collectToFun)
                collector.emitAll(producer)
                return Unit
            }

            7 -> {
                val completer = slot3 as CallbackToFutureAdapter.Completer
                try {
                    // The block's return value becomes the future's value.
                    val block = slot2 as suspend (Any?) -> Any?
                    completer.set(block(receiver))
                } catch (e: CancellationException) {
                    // On cancellation the completer is marked as set, and the future's delegate is
                    // cancelled with interruption. Its references are cleared only when that
                    // cancel succeeds.
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    // Any other throwable fails the future; invoke itself still returns Unit
                    // normally in all three outcomes.
                    completer.setException(e)
                }
                return Unit
            }

            8 -> {
                val worker = slot2 as ListenableWorker
                val wrapper = slot1 as WorkerWrapper
                val spec = wrapper.workSpec
                val context = wrapper.appContext
                val foregroundUpdater = slot3 as s_2
                val taskExecutor = wrapper.workTaskExecutor
                // This pre-start step runs only when spec.expedited is set and the API level is below 31.
                // It runs on the task executor's dispatcher.
                if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                    val executor = taskExecutor.d as androidx.work.impl.utils.SerialExecutorImpl
                    withContext(
                        executor.asCoroutineDispatcher(),
                        b1.a_2(worker, spec, foregroundUpdater, context, null, 5)
                    )
                }
                // Work starts only after the expedited pre-start step above has finished, because
                // withContext suspends until it completes.
                Logger.get().debug(n2.k0_2.a, "Starting work for " + spec.workerClassName)
                val future = worker.startWork()
                // The future from startWork is passed with the worker to n2.k0_2.a, and its result
                // is what this branch returns.
                return n2.k0_2.a(future, worker)
            }

            9 -> {
                val ref = slot2 as Ref.ObjectRef<Any?>
                // The value goes back through the shared ObjectRef, not through the return value,
                // which is Unit.
                ref.element = (slot3 as o1.i_2).a()
                return Unit
            }

            10 -> {
                val deferred = slot2 as CompletableDeferred<Any?>
                val block = slot3 as suspend (Any?) -> Any?
                val outcome = try {
                    Result.success(block(receiver))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // The branch tests the exception and not the value, so a successful null result
                // still completes the deferred normally.
                val error = outcome.exceptionOrNull()
                if (error == null) {
                    deferred.complete(outcome.getOrNull())
                } else {
                    deferred.completeExceptionally(error)
                }
                return Unit
            }

            11 -> {
                val scope = receiver as CoroutineScope
                val blobIds = slot2 as ArrayList<*>
                val source = slot3 as BlobPrefetcher
                // Each blob ID is fetched in its own async child of the receiver scope, and they
                // run in parallel.
                val results = blobIds.map { blobId ->
                    scope.async(block = app.widget.GlanceSuspendLambda(source, blobId as String, null, 13) as suspend CoroutineScope.() -> Any?)
                }.awaitAll()
                // The result is true only when every fetch returned true; an empty ID list gives
                // true, and a non-Boolean result fails the cast.
                return results.all { it as Boolean }
            }

            12 -> {
                val store = slot2 as RemoteConfigStore
                val topic = slot3 as RemoteConfigTopic
                // Loops until the committed snapshot for the topic stays equal to itself across a
                // wait for its pending blobs, then returns that snapshot. A null read ends the
                // loop with null.
                var committed = RemoteConfigStore.getCommitted(store, topic) as o6.e_2?
                while (committed != null) {
                    // Only entries marked pending are kept, and entries whose blobId is null are
                    // dropped. Example: three pending entries with one null blobId give a list of
                    // two IDs.
                    val pending = committed.a.values
                        .filter { (it as RemoteConfigEntry).pending }
                        .mapNotNullTo(ArrayList<String>()) { (it as RemoteConfigEntry).blobId }
                    if (pending.isNotEmpty()) {
                        val level = LogLevel.VERBOSE
                        val logHandler = e6.k0_2.logHandler
                        if (n_2.a.compareTo(level) <= 0) {
                            logHandler.v(
                                s1.g_2.g(level, StringBuilder("[Purchases] - ")),
                                "Awaiting " + pending.size + " prefetch blob(s) for topic '" + topic.key() + "'."
                            )
                        }
                        // The prefetches run in a child scope that finishes only when all of them
                        // are done. Their Boolean result is not used; only completion matters
                        // here.
                        coroutineScope(ResumableTask(pending, store.prefetcher, null, 11))
                    }
                    val latest = RemoteConfigStore.getCommitted(store, topic) as o6.e_2?
                    if (latest == committed) {
                        break
                    }
                    val level = LogLevel.VERBOSE
                    val logHandler = e6.k0_2.logHandler
                    if (n_2.a.compareTo(level) <= 0) {
                        logHandler.v(
                            s1.g_2.g(level, StringBuilder("[Purchases] - ")),
                            "Committed '" + topic.key() + "' changed during prefetch wait; re-awaiting."
                        )
                    }
                    committed = latest
                }
                return committed
            }

            13 -> {
                // The slot order differs from the layout used elsewhere: the store is in slot1,
                // the topic in slot3 and the key in slot2.
                return RemoteConfigStore.readBlob(slot1 as RemoteConfigStore, slot3 as RemoteConfigTopic, slot2 as String?)
            }

            14 -> {
                val producer = receiver as ProducerScope<Any?>
                val constraints = slot2 as androidx.work.Constraints
                val controller = slot3 as androidx.work.impl.constraints.controllers.NetworkRequestConstraintController
                // An explicit request in the constraints takes priority over one built from the
                // network type.
                var request: NetworkRequest? = constraints.getRequiredNetworkRequest()
                if (request == null) {
                    val networkType = constraints.requiredNetworkType
                    if (networkType == androidx.work.NetworkType.NOT_REQUIRED) {
                        // NOT_REQUIRED produces no request, so the producer is closed below with
                        // nothing emitted.
                        request = null
                    } else {
                        // Every built request starts from the same base capability set. Only the
                        // type-specific additions below differ.
                        var builder = NetworkRequest.Builder().addCapability(12).addCapability(16)
                            .removeCapability(15).removeCapability(13)
                        // On API 30 and later, TEMPORARILY_UNMETERED adds its own capability and
                        // skips the ordinal switch.
                        if (Build.VERSION.SDK_INT >= 30 && networkType == androidx.work.NetworkType.TEMPORARILY_UNMETERED) {
                            request = builder.addCapability(25).build()
                        } else {
                            // This depends on NetworkType's declaration order. Ordinals other than 2 to
                            // 4 keep only the base capabilities.
                            when (networkType.ordinal) {
                                2 -> builder = builder.addCapability(11)
                                3 -> builder = builder.addCapability(18)
                                4 -> builder = builder.addTransportType(0)
                            }
                            request = builder.build()
                        }
                    }
                }
                if (request == null) {
                    // Closing the producer without a request ends the flow at once, and no
                    // callback is registered.
                    producer.close()
                    return Unit
                }
                val networkRequest: NetworkRequest = request
                // The launched child collects through a delegate of the producer, and its job is
                // captured in the state callback below.
                val job = producer.launch(block = app.widget.GlanceSuspendLambda(controller, object : ja.r_2, ProducerScope<Any?> by producer {}, null, 16) as suspend CoroutineScope.() -> Unit)
                val onConstraintState = e8.a_2(job, 5, producer)
                val unregister: Any
                if (Build.VERSION.SDK_INT >= 30) {
                    val sharedCallback = SharedNetworkCallback.INSTANCE
                    val connectivityManager = controller.connManager
                    // The lock guards the shared request map, so the first-entry check and the
                    // insert happen together. Only the caller that finds the map empty registers
                    // the default network callback.
                    synchronized(SharedNetworkCallback.b) {
                        val requests = SharedNetworkCallback.c as MutableMap<Any?, Any?>
                        val empty = requests.isEmpty()
                        requests[onConstraintState] = networkRequest
                        if (empty) {
                            Logger.get().debug(q2.k.a, "NetworkRequestConstraintController register shared callback")
                            connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                        } else if (SharedNetworkCallback.e && SharedNetworkCallback.f != null) {
                            Logger.get().debug(q2.k.a, "NetworkRequestConstraintController send initial capabilities")
                            val capabilities = SharedNetworkCallback.d
                            val blocked: Boolean = SharedNetworkCallback.f!!
                            onConstraintState.invoke(
                                if (!blocked && networkRequest.canBeSatisfiedBy(capabilities)) constraintstate.ConstraintsMet
                                else constraintstate.ConstraintsNotMet(7)
                            )
                        }
                    }
                    // The teardown action built from the state callback and connectivity manager
                    // is kept to run when the channel closes.
                    unregister = app.widget2.DispatchAction(onConstraintState, 2, connectivityManager)
                } else {
                    val connectivityManager = controller.connManager
                    val callback = q2.d_2(onConstraintState)
                    val registered = Ref.BooleanRef()
                    try {
                        Logger.get().debug(q2.k.a, "NetworkRequestConstraintController register callback")
                        // Below API 30, each request registers its own callback. registered is set
                        // only after the call returns, so teardown can tell whether the call
                        // succeeded.
                        connectivityManager.registerNetworkCallback(networkRequest, callback)
                        registered.element = true
                    } catch (e: RuntimeException) {
                        // The failure is matched by class name, not by type, and only a name
                        // ending in TooManyRequestsException is absorbed. It is logged and
                        // reported as constraints not met, and any other RuntimeException
                        // propagates.
                        if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                            throw e
                        }
                        Logger.get().error(q2.k.a, "NetworkRequestConstraintController couldn't register callback", e)
                        onConstraintState.invoke(constraintstate.ConstraintsNotMet(7))
                    }
                    unregister = n2.x(registered, connectivityManager, callback, 1)
                }
                // awaitClose keeps the producer alive until it is closed, then runs the wrapper
                // around the stored teardown action.
                producer.awaitClose(androidx.lifecycle.s0_2(10, unregister) as () -> Unit)
                return Unit
            }

            15 -> {
                val spec = slot2 as androidx.work.impl.model.WorkSpec
                val flow = (slot1 as v3.i_2).x(spec)
                // The flow built from slot1 for this spec is given a ka.t_2 made from the listener
                // and the spec; the branch returns as soon as that call does.
                flow.c(ka.t_2(slot3 as androidx.work.impl.constraints.OnConstraintsStateChangedListener, 2, spec))
                return Unit
            }

            16 -> {
                val store = slot3 as DataStoreImpl
                val collector = receiver as FlowCollector<Any?>
                // The starting state is read on the store's own scope context, not the
                // collector's.
                val startState = withContext(store.scope.coroutineContext, m_2(store, null, 2)) as State
                // Data emits its value first, ReadException rethrows its error, and Final ends the
                // flow with nothing emitted. UnInitialized and m0_2 are treated as impossible here.
                when (startState) {
                    is Data -> collector.emit(startState.value)
                    is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ReadException -> throw startState.readException
                    is Final -> return Unit
                    is m0_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> {
                        a3.a_2.o()
                        return null
                    }
                }
                // After the first value, updates come from the in-memory cache flow. Each ka.l_2
                // stage wraps the one before it, so values pass through the stages in the order
                // they are built here.
                val cacheFlow = store.inMemoryCache.cachedValue as StateFlow<Any?>
                val started = ka.l_2(m_2(store, null, 0), 1, cacheFlow)
                val untilFinal = ka.l_2(started, 4, NotFinalFilter(2, null))
                // The stage built from startState receives the state that was already emitted,
                // which is how later states are judged against it.
                val newerStates = ka.l_2(untilFinal, 3, app.glance.widget.SuspendTask(startState, null, 10))
                val values = d1(3, newerStates)
                val withCompletion = ka.l_2(values, 0, s0.n_2(store, null))
                collector.emitAll(withCompletion)
                return Unit
            }

            17 -> {
                val store = slot2 as DataStoreImpl
                val scope = receiver as CoroutineScope
                // The ack is completed by the write path, and its value or exception is what this
                // branch returns.
                val ack = CompletableDeferred<Any?>()
                val currentState = store.inMemoryCache.currentState
                // A Data state is sent as m0_2 built from its version. Other states are sent
                // unchanged.
                val sentState = if (currentState is Data) m0_2(currentState.version) else currentState
                val message = Message.Update(slot3 as suspend (Any?) -> Any?, ack, sentState, scope.coroutineContext)
                val actor = store.writeActor
                // trySend never suspends. A closed channel rethrows its close cause, or
                // ClosedSendChannelException when it closed normally, and any other failed send
                // fails the check with IllegalStateException.
                val sendResult = (actor.c as SendChannel<Any?>).trySend(message)
                sendResult.onClosed { throw it ?: ClosedSendChannelException("Channel was closed normally") }
                check(sendResult.isSuccess)
                // Only the sender that moves the counter from zero launches the consumer
                // coroutine, so concurrent updates do not start a second consumer.
                if (((actor.d as v3.i_2).b as AtomicInteger).getAndIncrement() == 0) {
                    (actor.a as CoroutineScope).launch(block = app.widget.GlanceSuspendLambda(actor, null, 22) as suspend CoroutineScope.() -> Unit)
                }
                return ack.await()
            }

            18 -> {
                val key = slot1 as String?
                val loader = slot3 as WorkflowFileSource
                // The key is returned with its loaded value, so the caller can match results to
                // keys without relying on position.
                return Pair(key, loader.load(key))
            }
        }

        val scope = receiver as CoroutineScope
        // Duplicate keys are removed while first-occurrence order is kept. Example: ["a", "b",
        // "a"] becomes ["a", "b"], so only two loads run.
        val keys = (slot2 as ArrayList<String>).toMutableSet().toList()
        val loader = slot3 as WorkflowFileSource
        // Each key loads in parallel through an index-18 task. The result is the list of key and
        // value pairs, and awaitAll throws on the first failed load.
        return keys.map { key ->
            scope.async(block = ResumableTask(key, loader, null, 18))
        }.awaitAll()
    }
}
