/*
 * Robolectric tests for background work helpers: the sanitizing work data map, constraint tracking
 * exposed as a flow, Room invalidation refresh and a blocking bridge, flow emit and collect
 * bodies, window version packing, extension loading and pending work. Each test builds its subject
 * directly and runs the relevant case. It then checks returned values, counters or database rows.
 */
package app.glance.widget

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import app.widget.GlanceSuspendLambda
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkTest {
    @Test
    fun workDataBoxesArraysAndRefusesOtherTypes() {
        val store = SafeMapStore(0)
        // Int arrays are boxed into an object array and the null value is accepted. An unsupported
        // type is refused with the key named in the message.
        store.putAllSanitized(hashMapOf("n" to 5, "s" to "x", "arr" to intArrayOf(1, 2), "z" to null))
        val data = store.toSnapshot()
        assertArrayEquals(arrayOf(1, 2), data.values["arr"] as Array<*>)
        assertEquals(5, data.values["n"])
        val refused = assertThrows(IllegalArgumentException::class.java) { store.putAllSanitized(hashMapOf("bad" to Any())) }
        assertTrue(refused.message!!.startsWith("Key bad has invalid type"))
        // A 20000-character string is accepted on put, but toSnapshot throws, so the size check
        // happens when the snapshot is built.
        val large = SafeMapStore(0).apply { putAllSanitized(hashMapOf("big" to "x".repeat(20000))) }
        assertThrows(IllegalStateException::class.java) { large.toSnapshot() }
    }

    @Test
    fun constraintTrackerStartsForTheFirstListenerAndStopsOnClose() = runBlocking {
        var started = 0
        var stopped = 0
        val tracker = object : ConstraintTracker() {
            override fun readSystemState(): Any = false
            override fun startTracking() { started++ }
            override fun stopTracking() { stopped++ }
        }
        val controller = object : BaseConstraintController(tracker) {
            // Reads of false count as constrained, so the first emission is ConstraintsNotMet
            // carrying reason 7.
            override fun isConstrained(value: Any?) = value == false
            override fun getReason() = 7
        }
        val first = callbackFlow<Any?> {
            // The anonymous producer delegates to the callbackFlow scope, so the case 17 body
            // sends into this flow.
            GlanceSuspendLambda(controller, null, 17).call(object : ja.r_2, ProducerScope<Any?> by this {})
        }.first()
        assertEquals(constraintstate.ConstraintsNotMet(7), first)
        // Taking the first value cancels collection, so tracking started once, stopped once and
        // left no listeners.
        assertEquals(listOf(1, 1, 0), listOf(started, stopped, tracker.listeners.size))
    }

    @Test
    fun roomRefreshClearsMarksAndBlockingBridgeReturnsTheResult() = runBlocking {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL)")
        // Rows 1 and 2 are marked invalidated. After the refresh none stay marked and the callback
        // has run once.
        db.execSQL("INSERT INTO room_table_modification_log VALUES (1, 1), (2, 1), (3, 0)")
        var done = 0
        assertEquals(Unit, GlanceSuspendLambda(androidx.room.InvalidationTracker(db), { done++ }, null, 10).call(null))
        assertEquals(1, done)
        assertEquals(0L, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM room_table_modification_log WHERE invalidated = 1", null))
        // The deferred is completed with 42 before the bridge runs, so the bridge returns 42
        // without waiting.
        val answer = ha.b0_2.b().apply { complete(42) }
        assertEquals(42, SuspendTask(BlockingTask(answer, null, 4), null).invoke(ha.b0_2.c(Dispatchers.IO), null))
    }

    @Test
    fun flowBodiesEmitAndCollect() = runBlocking {
        val seen = ArrayList<Any?>()
        // The first body emits its argument v to the collector, and the second collects 1 and 2
        // into the action, giving v, 1, 2 in order.
        GlanceSuspendLambda(object : ka.h_2 { override suspend fun emit(value: Any?) { seen.add(value) } }, null, 9).call("v")
        GlanceSuspendLambda(object : ka.g_2, Flow<Any?> by flowOf(1, 2) {}, a0.b_2 { seen.add(it) }, null, 2).call(null)
        assertEquals(listOf("v", 1, 2), seen)
    }

    @Test
    fun windowVersionPacksAndMissingExtensionsThrow() {
        // Version 1.2.3 packs as 1 shifted left 64, plus 2 shifted left 32, plus 3, which gives
        // 18446744073709551616 + 8589934592 + 3 = 18446744082299486211.
        assertEquals(BigInteger("18446744082299486211"), MultiCaseTask(2, androidx.window.core.Version(1, 2, 3)).invoke())
        // Case 1 with the test's class loader ends in ClassNotFoundException.
        assertThrows(ClassNotFoundException::class.java) { MultiCaseTask(1, b3.m_2(null, javaClass.classLoader)).invoke() }
    }

    @Test
    fun pendingWorkRuns() = runBlocking {
        var ran = false
        // Case 3 runs the pending work's block and returns Unit.
        assertEquals(Unit, WidgetUpdateContinuation(tasks.PendingWork { ran = true; Unit }, null, 3).call(null))
        assertTrue(ran)
    }

    @Test
    fun accessOrderStoreAndCacheKey() {
        val store = SafeMapStore(2)
        store.putAllSanitized(hashMapOf("a" to 1))
        store.putAllSanitized(hashMapOf("b" to 2))
        // Reading a moves it behind b, which shows that the store keeps access order.
        store.store["a"]
        assertEquals(listOf("b", "a"), store.store.keys.toList())
        // The cache key joins the two numbers and the string with dashes, so 3, 4 and abc give
        // 3-4-abc.
        assertEquals("3-4-abc", SafeMapStore.cacheKey("abc", 3, 4))
    }
}
