/*
 * Robolectric tests that run ResumableTask and a few CaseDispatchLambda cases against real library
 * objects. They cover shared preferences, window layout, coroutine primitives, block store
 * aliasing, remote config and workflow loading, WorkManager network constraints and DataStore. The
 * opt-in is needed for the cast to ChannelFlow. Most tests run in runBlocking, so launched work
 * proceeds only when the test coroutine suspends.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.preferences.core.MutablePreferences
import androidx.work.NetworkType
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.controllers.NetworkRequestConstraintController
import androidx.work.impl.constraints.controllers.SharedNetworkCallback
import app.widget.GlanceSuspendLambda
import com.google.android.gms.auth.blockstore.RetrieveBytesResponse
import com.revenuecat.purchases.LogLevel
import java.io.File
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ResumableTaskTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun setStringListStoresThePrefixedEncodedList() = runBlocking {
        val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val plugin = d9.i1_2(prefs)
        // Case 1 writes the list under the given key.
        ResumableTask(plugin, listOf("a", "b"), "flutter.names", null, 1).invoke(null)
        val stored = prefs.getString("flutter.names", null)!!
        // The stored value is the fixed prefix followed by what plugin.e.g returns for the same
        // list.
        assertEquals("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + plugin.e.g(listOf("a", "b")), stored)
    }

    @Test
    fun windowLayoutFlowGivesTheActivityLayoutAndUnregistersOnClose() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val backend = window.WindowBackend()
        val task = ResumableTask(androidx.window.layout.WindowInfoTrackerImpl(backend), activity, null, 3)
        // first() takes the first layout and then closes the callback flow.
        val info = callbackFlow<Any?> { task.invoke(this) }.first() as layout.LayoutInfo
        assertEquals(emptyList<Any>(), info.displayFeatures)
        // Closing the flow must remove the listener the task registered.
        assertTrue(backend.listeners.isEmpty())
    }

    @Test
    fun coroutinePlumbingCompletesRefsDeferredsAndChannelFlows() = runBlocking {
        val deferred = CompletableDeferred<Any?>()
        // The task completes the deferred with the lambda's null result.
        ResumableTask(deferred, { _: Any? -> null }, null).invoke(null)
        assertTrue(deferred.isCompleted)
        assertNull(deferred.await())
        val ref = Ref.ObjectRef<Any?>()
        // Case 9 stores the lambda's value in the ref.
        ResumableTask(ref, o1.i_2 { "value" }, null, 9).invoke(null)
        assertEquals("value", ref.element)
        val got = mutableListOf<Any?>()
        val flow = channelFlow { send(1); send(2) } as ChannelFlow<Any?>
        // Case 6 drives the channel flow into the collector, so values arrive in send order.
        coroutineScope { ResumableTask(FlowCollector<Any?> { got.add(it) }, flow, null, 6).invoke(this) }
        assertEquals(listOf(1, 2), got)
        val future = CompletableFuture<Any?>()
        // CaseDispatchLambda case 9 runs the given cancel function on the future.
        CaseDispatchLambda(9, d5.a_2 { future.cancel(it) }).invoke(null)
        assertTrue(future.isCancelled)
    }

    @Test
    fun blockStoreUserIdIsAliasedThenCleared() = runBlocking {
        // This is the field LogConfig.setLevel writes, set to DEBUG before debug lines are
        // asserted.
        e6.n_2.a = LogLevel.DEBUG
        val prefs = context.getSharedPreferences("rc", Context.MODE_PRIVATE)
        // Block store holds a previous user id, old.
        val client = q4.a_2().apply { data["com.revenuecat.purchases.app_user_id"] = RetrieveBytesResponse.BlockstoreData("old".toByteArray()) }
        val helper = a8.l_2(i7.n_2(g6.j_2(prefs, "rc")), client, null, null)
        var cleared = 0
        // The stored id is copied to rc.appUserID, the callback runs once, block store is emptied
        // and both steps are logged.
        ResumableTask(helper, "new", { cleared++ }, null).invoke(null)
        assertEquals("old", prefs.getString("rc.appUserID", null))
        assertEquals(1, cleared)
        assertTrue(client.data.isEmpty())
        assertTrue(ShadowLog.getLogsForTag("[Purchases] - DEBUG").map { it.msg }
            .containsAll(listOf("Aliasing Blockstore user ID: old with current UserID", "Block store cached UserID cleared if any")))
        // With block store unavailable, the callback still runs and the failure is logged as an
        // error.
        client.unavailable = IllegalStateException("no Play services")
        ResumableTask(helper, "new", { cleared++ }, null).invoke(null)
        assertEquals(2, cleared)
        assertTrue(ShadowLog.getLogsForTag("[Purchases] - ERROR").any { it.msg == "Failed to retrieve Block store data. Will not recover userId. Error: no Play services" })
    }

    @Test
    fun remoteConfigPrefetchLoadsEachKeyOnceAndWaitsForBlobs() = runBlocking {
        val dir = File(context.filesDir, "blobs").apply { mkdirs() }
        File(dir, "b1").writeText("{\"id\":\"a\"}")
        File(dir, "a.json").writeText("{}")
        // Key a points at blob b1, whose JSON has id a, and key b has no entry.
        val committed = o6.e_2(mapOf("a" to app.util.RemoteConfigEntry("b1", true)))
        val store = app.util.RemoteConfigStore(null, true).apply { prefetcher = app.util.BlobPrefetcher(dir); this.committed[app.util.RemoteConfigTopic.CheckpointRules] = committed }
        // Case 5 loads each key through the prefetcher: a from its blob, and b as null.
        val loaded = coroutineScope { ResumableTask(null, setOf("a", "b"), purchases.prefetch.RemoteConfigPrefetcher(store), null, 5).invoke(this) }
        assertEquals(listOf("a" to h6.c_2("a"), "b" to null), loaded)
        // Case 12 returns the committed map for the topic.
        assertEquals(committed, ResumableTask(store, app.util.RemoteConfigTopic.CheckpointRules, null, 12).invoke(null))
        // Case 19 visits a, b, a but yields one pair per distinct key in first-seen order: a from
        // a.json, and b as null because b.json is missing.
        val workflows = coroutineScope { ResumableTask(null, arrayListOf("a", "b", "a"), workflow.WorkflowFileSource(dir), null, 19).invoke(this) }
        assertEquals(listOf("a" to "{}", "b" to null), workflows)
    }

    @Test
    fun networkConstraintIsTrackedThroughTheSharedCallbackAndReleasedOnCancel() = runBlocking {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val states = Channel<Any?>(Channel.UNLIMITED)
        // Requiring an unmetered network must lead to a NOT_METERED request.
        val spec = androidx.work.impl.model.WorkSpec("w1", "Sync").apply { constraints.requiredNetworkType = NetworkType.UNMETERED }
        // Runs in a launched job because it keeps running until the job is cancelled below; each
        // state change is pushed onto the channel.
        val job = launch { ResumableTask(v3.i_2(NetworkRequestConstraintController(manager)), spec, OnConstraintsStateChangedListener { _, state -> states.trySend(state) }, null, 15).invoke(null) }
        // runBlocking has one thread, so the launched job registers only once this loop yields to
        // it.
        while (SharedNetworkCallback.c.isEmpty()) yield()
        val request = SharedNetworkCallback.c.values.single() as android.net.NetworkRequest
        assertTrue(request.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
        // The request does not ask for NOT_VPN.
        assertFalse(request.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN))
        assertTrue(shadowOf(manager).networkCallbacks.contains(SharedNetworkCallback.INSTANCE))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // These capabilities include every one the request needs.
        request.capabilities.forEach { shadowOf(capabilities).addCapability(it) }
        SharedNetworkCallback.INSTANCE.onCapabilitiesChanged(manager.activeNetwork!!, capabilities)
        // Feeding them through the shared callback reports ConstraintsMet.
        assertEquals(constraintstate.ConstraintsMet, states.receive())
        // After more than a second, no further state has arrived.
        delay(1100)
        assertTrue(states.isEmpty)
        job.cancel()
        job.join()
        // Cancelling the job unregisters the shared callback.
        assertFalse(shadowOf(manager).networkCallbacks.contains(SharedNetworkCallback.INSTANCE))
        val worker = object : app.work.ListenableWorker() {
            override fun startWork() = CompletableFuture.completedFuture<Any?>("done")
        }
        val future = CallbackToFutureAdapter.SafeFuture()
        // The completer's future gets the lambda's value.
        ResumableTask({ _: Any? -> "started" }, CallbackToFutureAdapter.Completer(future), null).invoke(null)
        assertEquals("started", future.delegate.get())
        // Case 8 returns the value of the future that the worker's startWork gives.
        assertEquals("done", ResumableTask(androidx.work.impl.WorkerWrapper(spec, context, androidx.work.impl.utils.SerialExecutorImpl(Runnable::run)), worker, v2.s_2 { _, _, _ -> null }, null, 8).invoke(null))
    }

    @Test
    fun dataStoreUpdatesThroughTheActorAndTheDataFlowShowsIt() = runBlocking {
        val store = DataStoreImpl(File(context.filesDir, "datastore/settings.preferences_pb"))
        val key = androidx.datastore.preferences.core.Preferences.Key("theme")
        // An edit that sets theme to dark.
        val edit = GlanceSuspendLambda(MultiStepSuspendLambda(key, "dark", null), null)
        // Case 17 applies the edit through the store and returns the updated preferences.
        val updated = coroutineScope { ResumableTask(store, edit, null, 17).invoke(this) } as MutablePreferences
        assertEquals("dark", updated.get(key))
        // The data flow's first value already shows the edit.
        val current = flow<Any?> { ResumableTask(store, null).invoke(this) }.first() as MutablePreferences
        assertEquals(mapOf(key to "dark"), current.asMap())
    }
}
