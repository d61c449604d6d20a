/*
 * Tests a PurchasesBridge type whose int constructor argument selects among unrelated roles: an
 * SQLite open-helper factory, an identifier collector, a method-call handler, a secure store
 * opener, uptime and wall clocks, and WorkSpec migrations. Companion functions cover JSON store
 * loading, WorkSpec statement binding and char-sequence conversion. The Flutter channel tests send
 * raw messages to a fresh engine and check that no reply comes back.
 */
package app.storage

import android.database.sqlite.SQLiteDatabase
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import app.util2.BillingSupport
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PurchasesBridgeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun openHelperFactoryCreatesTheDatabaseInTheNoBackupDirectory() {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: FrameworkSQLiteDatabase) = db.execSQL("CREATE TABLE t (x)")
            override fun onUpgrade(db: FrameworkSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        // The name "work.db" is resolved against the no-backup files directory rather than the
        // default database folder.
        val db = PurchasesBridge(0).create(SupportSQLiteOpenHelper.Configuration(app, "work.db", callback, true, false)).writableDatabase
        // The insert confirms that onCreate ran and the table exists.
        db.execSQL("INSERT INTO t VALUES (1)")
        assertTrue(File(app.noBackupFilesDir, "work.db").exists())
    }

    @Test
    fun amazonIdentifiersCarryTheAdIdOnlyWhenTrackingIsAllowed() {
        val sent = mutableListOf<Any?>()
        val callback = object : c6.g_2(null, 0, null) {
            override fun invoke(value: Any?): Any? = sent.add(value)
        }
        // Before any ad settings exist, the map holds only the "ip" and "deviceVersion" entries.
        PurchasesBridge(0).b(app, callback)
        Settings.Secure.putInt(app.contentResolver, "limit_ad_tracking", 0)
        Settings.Secure.putString(app.contentResolver, "advertising_id", "abc")
        PurchasesBridge(0).b(app, callback)
        assertEquals(listOf(mapOf("ip" to "true", "deviceVersion" to "true"),
            mapOf("amazonAdId" to "abc", "ip" to "true", "deviceVersion" to "true")), sent)
    }

    private fun fromDart(channel: String, message: ByteBuffer): List<Any?> {
        val replies = mutableListOf<Any?>()
        // Each call uses a fresh engine, and replies collects whatever the channel sends back.
        io.flutter.embedding.engine.FlutterEngine(app).dartExecutor.handleMessageFromDart(channel, message) { replies.add(it) }
        return replies
    }

    @Test
    fun deferredComponentCallsGetNoReply() {
        // An install call on the deferred-component channel gets no reply at all.
        assertEquals(emptyList<Any?>(), fromDart("flutter/deferredcomponent", io.flutter.plugin.common.StandardMethodCodec.INSTANCE.encodeMethodCall(t5.a4_2("installDeferredComponent", null))))
        val results = mutableListOf<Any?>()
        PurchasesBridge(22).onMethodCall(t5.a4_2("getDeferredComponentInstallState", null)) { results.add(it) }
        // Asking for the install state through the handler answers with a single null result.
        assertEquals(listOf(null), results)
    }

    @Test
    fun isolateIdIsTakenWithoutReply() {
        // The isolate channel takes its message and never replies.
        assertEquals(emptyList<Any?>(), fromDart("flutter/isolate", ByteBuffer.wrap("isolates/1".toByteArray())))
    }

    @Test
    fun secureStoreOpensBothFilesWithOneDerivedKey() = runBlocking {
        val io = Dispatchers.IO
        val store = PurchasesBridge(0).openSecureStore(app, "pass".toCharArray(), "salt", io, io)
        // Two files share one key: the backed-up one under filesDir and the other under
        // noBackupFilesDir.
        assertEquals(File(app.filesDir, "RevenueCat/rc_secure_backup.json"), store.a.a)
        assertEquals(File(app.noBackupFilesDir, "RevenueCat/rc_secure_no_backup.json"), store.b.a)
        // The derived key is 32 bytes, i.e. 256 bits.
        assertEquals(32, store.c.encoded.size)
        // The same passphrase and salt give an equal key, so derivation is deterministic.
        assertEquals(store.c, PurchasesBridge(0).openSecureStore(app, "pass".toCharArray(), "salt", io, io).c)
    }

    @Test
    fun loadStoreReadsJsonAndStartsEmptyOtherwise() {
        val file = File(app.filesDir, "store.json")
        // A missing file loads as an empty map.
        assertEquals(emptyMap<String, Any?>(), PurchasesBridge.loadStore(file))
        file.writeText("""{"a":1,"b":null}""")
        // A JSON null becomes a present key mapped to Kotlin null.
        assertEquals(mapOf("a" to 1, "b" to null), PurchasesBridge.loadStore(file))
        file.writeText("{")
        // Truncated JSON also loads as an empty map rather than throwing.
        assertEquals(emptyMap<String, Any?>(), PurchasesBridge.loadStore(file))
    }

    @Test
    fun clocksReadUptimeAndWallTime() {
        val uptime: time.Clock = PurchasesBridge(7)
        val wall: time.Clock = PurchasesBridge(8)
        assertEquals(SystemClock.elapsedRealtime(), uptime.getTime())
        // The wall clock must be within one second of System.currentTimeMillis.
        assertTrue(Math.abs(wall.getTime() - System.currentTimeMillis()) < 1000)
    }

    @Test
    fun workSpecPostMigrations() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE WorkSpec (id TEXT, period_count INTEGER DEFAULT 0, last_enqueue_time INTEGER, interval_duration INTEGER)")
        // Row a has an enqueue time and an interval, b has an interval but no enqueue time, and c
        // has neither.
        db.execSQL("INSERT INTO WorkSpec (id, last_enqueue_time, interval_duration) VALUES ('a', 5, 9), ('b', 0, 9), ('c', 0, 0)")
        PurchasesBridge(1).migrate(FrameworkSQLiteDatabase(db))
        val rows = db.rawQuery("SELECT id, period_count, last_enqueue_time FROM WorkSpec ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) Triple(c.getString(0), c.getInt(1), c.getLong(2)) else null }.toList()
        }
        // Only a, which already has a nonzero enqueue time, gets period_count 1.
        assertEquals(listOf("a" to 1, "b" to 0, "c" to 0), rows.map { it.first to it.second })
        // b, which has an interval, is given a positive enqueue time; c, with no interval, keeps
        // 0.
        assertTrue(rows[1].third > 0)
        assertEquals(0L, rows[2].third)
        PurchasesBridge(2).migrate(FrameworkSQLiteDatabase(db))
        // The second migration leaves exactly one row with last_enqueue_time -1.
        assertEquals(1L, db.compileStatement("SELECT count(*) FROM WorkSpec WHERE last_enqueue_time = -1").simpleQueryForLong())
    }

    @Test
    fun workSpecRowBindsAllColumnsWithTheIdLast() {
        // Sorted by index, so the bound keys can be compared as one ordered list.
        val bound = sortedMapOf<Int, Any?>()
        val statement = object : SupportSQLiteStatement {
            override fun g(value: String, index: Int) { bound[index] = value }
            override fun c(value: Long, index: Int) { bound[index] = value }
            override fun e(value: ByteArray, index: Int) { bound[index] = value }
            override fun b(index: Int) { bound[index] = null }
        }
        val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        val triggers = setOf(androidx.work.Constraints.ContentUriTrigger(true, Uri.parse("content://media/1")))
        PurchasesBridge.encodeRecord(statement, androidx.work.impl.model.WorkSpec("w1", "app.Worker").apply { constraints.requiredNetworkRequest = request; constraints.contentUriTriggers = triggers })
        // All 34 parameters are bound, 1 to 34, with no gaps.
        assertEquals((1..34).toList(), bound.keys.toList())
        assertEquals(request, BillingSupport.deserializeNetworkCapabilities(bound[26] as ByteArray).a)
        // The network request and the URI triggers are bound as byte blobs at 26 and 33 and decode
        // back to equal values.
        assertEquals(triggers, BillingSupport.deserializeUriSet(bound[33] as ByteArray))
        assertEquals(listOf("w1", 0L, "app.Worker"), listOf(bound[1], bound[2], bound[3]))
        // Defaults land in fixed slots (30000 at 12, nulls at 23 and 24), and the id is bound a
        // second time as the last parameter, 34.
        assertEquals(listOf(0L, 30000L, 0L, null, null, "w1"), listOf(bound[11], bound[12], bound[17], bound[23], bound[24], bound[34]))
    }

    @Test
    fun toCharSequenceRefusesNull() {
        assertEquals("5", PurchasesBridge.toCharSequence(5))
        // A non-null value is converted through its string form; null throws NullPointerException.
        assertThrows(NullPointerException::class.java) { PurchasesBridge.toCharSequence(null) }
    }
}
