/*
 * Bundles several unrelated integrations behind one class, and the mode passed at construction
 * picks how now, migrate and onMethodCall behave. It builds framework SQLite open helpers and
 * hands an advertising-id map to a callback. It also registers a Flutter method-channel handler,
 * derives a key and opens two store files for a secure store, and runs WorkSpec table migrations.
 * Its companion binds WorkSpec rows to an insert statement and loads a JSON-backed map from disk.
 * The DartExecutor constructor uses mode 24 and registers a second instance in mode 23, while the
 * Application constructor uses mode 21. No member holds mutable state, so calls need no particular
 * order.
 */
package app.storage

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.AtomicFile
import purchases.LogIntent
import purchases.LogIntentSwitchMap
import purchases.LogUtils
import ha.b0_2
import java.io.File
import java.nio.ByteBuffer
import java.util.LinkedHashMap
import java.util.Objects
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import app.work.Data
import n2.v_2
import org.json.JSONObject
import s1.g_2
import s6.t_2
import t5.a4_2
import com.revenuecat.purchases.LogLevel
import t5.y_2
import androidx.work.impl.model.WorkSpec
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.StandardMethodCodec

/**
 * Several unrelated handlers share this class; [mode] selects which behaviour
 * the mode-dependent members use.
 */
class PurchasesBridge : CoroutineContext.Key<CoroutineContext.Element>, BinaryMessageHandler, MethodCallHandler, SupportSQLiteOpenHelper.Factory, s6.a_2, time.Clock {
    /**
     * Fixed for the life of the instance. In now, 7 selects elapsedRealtime. In migrate, 1 selects
     * the two-step period_count migration and any other value the -1 fix. In onMethodCall, 23
     * leaves the result unanswered.
     */
    val mode: Int

    constructor(mode: Int) {
        this.mode = mode
    }

    /**
     * The owner argument is accepted but not stored; only mode is kept.
     */
    constructor(mode: Int, owner: Any?) : this(mode)

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Passes every configuration field straight through, so the no-backup directory and
        // data-loss-on-recovery flags reach the helper unchanged.
        return FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery)
    }

    /**
     * The advertising id is read only when the limit_ad_tracking secure setting is exactly 0, and
     * any other value leaves aaId null. If the setting does not exist, the
     * SettingNotFoundException is logged and aaId stays null. Either way the callback still runs
     * with the three-entry map.
     */
    override fun b(application: Application, callback: c6.g_2) {
        application.also {
            var aaId: String? = null
            try {
                val contentResolver = it.contentResolver
                val limitAdTracking = Settings.Secure.getInt(contentResolver, "limit_ad_tracking")
                if (limitAdTracking == 0) {
                    aaId = Settings.Secure.getString(contentResolver, "advertising_id")
                }
            } catch (e: Settings.SettingNotFoundException) {
                val intent = LogIntent.AMAZON_ERROR
                y_2(
                    intent,
                    16,
                    e
                ).also { message ->
                    when (LogIntentSwitchMap.`$SwitchMap$purchases$LogIntent`[intent.ordinal]) {
                        1, 5, 8, 9 -> {
                            val levelDebug = LogLevel.DEBUG
                            val logger = LogUtils.logHandler
                            // Debug output is written only when e6.n_2.a compares at or below
                            // DEBUG. The error branch below has no such threshold check.
                            if (e6.n_2.a.compareTo(levelDebug) <= 0) {
                                logger.d(
                                    g_2.g(levelDebug, StringBuilder("[Purchases] - ")),
                                    message.b() as String,
                                )
                            }
                        }
                        2, 6, 12, 14 -> LogUtils.logHandler.e(message.b() as String, null)
                        3, 10, 11, 13 -> {
                            val levelWarn = LogLevel.WARN
                            val logger = LogUtils.logHandler
                            if (e6.n_2.a.compareTo(levelWarn) <= 0) {
                                logger.w(
                                    g_2.g(levelWarn, StringBuilder("[Purchases] - ")),
                                    message.b() as String,
                                )
                            }
                        }
                        4, 7 -> {
                            val levelInfo = LogLevel.INFO
                            val logger = LogUtils.logHandler
                            if (e6.n_2.a.compareTo(levelInfo) <= 0) {
                                logger.i(
                                    g_2.g(levelInfo, StringBuilder("[Purchases] - ")),
                                    message.b() as String,
                                )
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
            // aaId may be null in this map, while the other two entries are always the string
            // true.
            callback.invoke(
                s9.a_2.K(
                    mapOf<String, String?>(
                        s6.s_2.b.a to aaId,
                        s6.v_2.b.a to "true",
                        t_2.b.a to "true"
                    )
                )
            )
        }
    }

    /**
     * The outer instance runs in mode 24, which onMethodCall treats like any mode other than 22 or
     * 23. The handler registered on flutter/deferredcomponent is a separate mode-23 instance that
     * uses the standard method codec.
     */
    constructor(messenger: io.flutter.embedding.engine.dart.DartExecutor) : this(24) {
        // Mode 23 makes onMethodCall return without calling result.success.
        val handler = PurchasesBridge(23, this)
        x8.i_2(messenger, "flutter/deferredcomponent", StandardMethodCodec.INSTANCE).setMethodCallHandler(handler)
        a0.a_2.r()
        HashMap<String, Any>()
    }

    override fun onMessage(byteBuffer: ByteBuffer, reply: io.flutter.plugin.common.BinaryMessenger.BinaryReply) {
        io.flutter.plugin.common.StringCodec.decodeMessage(byteBuffer)
    }

    // The key is produced on the first dispatcher, both store files are opened on the second.
    suspend fun openSecureStore(
        context: Context,
        passphrase: CharArray,
        salt: String,
        keyDispatcher: CoroutineDispatcher,
        fileDispatcher: CoroutineDispatcher,
    ): r6.c_2 {
        // Suspends until the key task on keyDispatcher finishes, so key derivation completes
        // before the file task starts. A result that is not a SecretKeySpec throws
        // ClassCastException.
        val key = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            b0_2.B(keyDispatcher, app.glance.widget.SuspendTask(salt, passphrase, null, 9), continuation)
        } as SecretKeySpec
        // One copy lives under filesDir and the other under noBackupFilesDir, each inside a
        // RevenueCat subfolder with its own file name.
        val backupFile = File(File(context.filesDir, "RevenueCat"), "rc_secure_backup.json")
        val noBackupFile = File(File(context.noBackupFilesDir, "RevenueCat"), "rc_secure_no_backup.json")
        // The file task must return a Pair of two r6.b_2 stores, or the casts below throw.
        val stores = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            b0_2.B(fileDispatcher, app.glance.widget.SuspendTask(backupFile, noBackupFile, null, 8), continuation)
        } as Pair<*, *>
        // Store order matters: the backup store goes first, then the no-backup store, then the
        // key.
        return r6.c_2(stores.first as r6.b_2, stores.second as r6.b_2, key)
    }

    override fun now(): Long {
        // Mode 7 returns milliseconds since boot, which keeps rising when the wall clock is
        // changed. Every other mode returns wall-clock milliseconds, so readings from the two
        // kinds of instance cannot be compared.
        return when (mode) {
            7 -> SystemClock.elapsedRealtime()
            else -> System.currentTimeMillis()
        }
    }

    fun migrate(db: FrameworkSQLiteDatabase) {
        // In mode 1 there are two steps. First, every periodic row that has been enqueued gets
        // period_count 1. Then periodic rows that were never enqueued get the current time as
        // last_enqueue_time.
        when (mode) {
            1 -> {
                // This must run before the timestamp update below. Once never-enqueued rows get a
                // non-zero last_enqueue_time, they would also match this WHERE clause and wrongly
                // get period_count 1.
                db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
                val values = ContentValues(1)
                values.put("last_enqueue_time", System.currentTimeMillis())
                val bindArgs = arrayOf<Any?>()
                // With one value and no bind arguments, size is 1 and total is 1, so exactly one
                // placeholder and one argument slot are built.
                if (values.size() != 0) {
                    val size = values.size()
                    val total = bindArgs.size + size
                    val args = arrayOfNulls<Any>(total)
                    val builder = StringBuilder("UPDATE ")
                    // The conflict clause comes from CONFLICT_VALUES at index 3 and must carry its
                    // own spacing, because WorkSpec is appended directly after it.
                    builder.append(FrameworkSQLiteDatabase.CONFLICT_VALUES[3])
                    builder.append("WorkSpec SET ")
                    var index = 0
                    var column = 0
                    // Values fill args first, in keySet order, which matches the order of the
                    // placeholders appended here.
                    for (key in values.keySet()) {
                        builder.append(if (column > 0) "," else "")
                        builder.append(key)
                        args[column] = values.get(key)
                        builder.append("=?")
                        column++
                    }
                    // bindArgs is empty, so this loop runs zero times and every slot holds a value
                    // from values.
                    for (position in size until total) {
                        args[position] = bindArgs[position - size]
                    }
                    // The checked literal is non-empty, so the WHERE clause is appended on every
                    // pass.
                    if (!TextUtils.isEmpty("last_enqueue_time = 0 AND interval_duration <> 0 ")) {
                        builder.append(" WHERE last_enqueue_time = 0 AND interval_duration <> 0 ")
                    }
                    val statement = db.compileStatement(builder.toString())
                    // Statement parameters are 1-based.
                    while (index < total) {
                        val arg = args[index]
                        // index is incremented before binding, so args[0] binds to parameter 1 and
                        // the loop stops after parameter total.
                        index++
                        when (arg) {
                            null -> statement.b(index)
                            is ByteArray -> statement.a.bindBlob(index, arg)
                            is Float -> statement.bindDouble(index, arg.toDouble())
                            is Double -> statement.bindDouble(index, arg)
                            is Long -> statement.c(arg, index)
                            is Int -> statement.c(arg.toLong(), index)
                            is Short -> statement.c(arg.toLong(), index)
                            is Byte -> statement.c(arg.toLong(), index)
                            is String -> statement.a.bindString(index, arg)
                            is Boolean -> statement.c(if (arg) 1L else 0L, index)
                            else -> throw IllegalArgumentException(
                                "Cannot bind " + arg + " at index " + index +
                                    " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                            )
                        }
                    }
                    // The affected-row count returned by executeUpdateDelete is not used.
                    statement.b.executeUpdateDelete()
                } else {
                    a3.a_2.i("Empty values")
                }
                return
            }
            else -> {
                // Replaces only zero timestamps with -1 and leaves rows with any other
                // last_enqueue_time untouched. Mode 1 never reaches this statement.
                db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
                return
            }
        }
    }

    override fun onMethodCall(call: a4_2, result: io.flutter.plugin.common.MethodChannel.Result) {
        // Mode 22 and every mode other than 23 reply with success(null). Mode 23 returns without
        // touching result, so the caller gets no reply.
        when (mode) {
            22 -> {
                result.success(null)
                return
            }
            23 -> {

            }
            else -> {
                result.success(null)
            }
        }
    }

    private fun noOp(call: a4_2, result: io.flutter.plugin.common.MethodChannel.Result) {}

    /**
     * b0_2.c receives Dispatchers.IO combined with NonCancellable, so that context carries a job
     * that is never cancelled. The a4_2 built with rc_files, the LinkedHashMap and the Default
     * dispatcher are not stored.
     */
    constructor(application: Application) : this(21) {
        a4_2(application, "rc_files")
        LinkedHashMap<String, Any>()
        val dispatcher: CoroutineDispatcher = Dispatchers.Default
        val ioContext: CoroutineDispatcher = Dispatchers.IO
        val job: NonCancellable = NonCancellable
        b0_2.c(ioContext + job)
    }

    companion object {
        @JvmStatic
        fun toCharSequence(value: Any?): CharSequence = when (value) {
            is CharSequence -> value
            else -> {
                Objects.requireNonNull(value)
                value.toString()
            }
        }

        // Binds one row to the insert statement; the indices follow the column order.
        @JvmStatic
        fun encodeRecord(statement: SupportSQLiteStatement, entity: Any?) {
            // Any argument that is not WorkSpec throws ClassCastException.
            val row = entity as WorkSpec

            // The id is bound twice, at parameter 1 and again at 34, so the statement's last
            // placeholder must also expect the id.
            val id = row.id
            // Starts at 1, so an outOfQuotaPolicy ordinal of 1 keeps it. Ordinal 0 lowers it to 0.
            var policyId = 1
            statement.g(id, 1)
            statement.c(s9.a_2.c0(row.state).toLong(), 2)
            statement.g(row.workerClassName, 3)
            statement.g(row.inputMergerClassName, 4)
            Data.EMPTY
            statement.e(v_2.V(row.input), 5)
            statement.e(v_2.V(row.output), 6)
            statement.c(row.initialDelay.toLong(), 7)
            statement.c(row.intervalDuration.toLong(), 8)
            statement.c(row.flexDuration.toLong(), 9)
            statement.c(row.runAttemptCount.toLong(), 10)
            // Ordinals 0 and 1 bind as the same numbers at parameter 11. Any other ordinal calls
            // a3.a_2.o and returns early, leaving parameters 11 onward unbound.
            val backoffCode = row.backoffPolicy.ordinal
            val backoffId: Int
            when (backoffCode) {
                0 -> {
                    backoffId = 0
                }

                1 -> {
                    backoffId = 1
                }

                else -> {
                    a3.a_2.o()
                    return
                }
            }
            statement.c(backoffId.toLong(), 11)
            statement.c(row.backoffDelayDuration.toLong(), 12)
            statement.c(row.lastEnqueueTime.toLong(), 13)
            statement.c(row.minimumRetentionDuration.toLong(), 14)
            statement.c(row.scheduleRequestedAt.toLong(), 15)
            statement.c(if (row.expedited) 1L else 0L, 16)
            // Same pattern as the backoff policy: ordinal 0 binds 0 and ordinal 1 binds 1 at
            // parameter 17. Any other ordinal returns before parameter 17 is bound.
            val policyCode = row.outOfQuotaPolicy.ordinal
            when (policyCode) {
                0 -> {
                    policyId = 0
                }

                1 -> {
                }

                else -> {
                    a3.a_2.o()
                    return
                }
            }
            statement.c(policyId.toLong(), 17)
            statement.c(row.periodCount.toLong(), 18)
            statement.c(row.generation.toLong(), 19)
            statement.c(row.nextScheduleTimeOverride.toLong(), 20)
            statement.c(row.nextScheduleTimeOverrideGeneration.toLong(), 21)
            statement.c(row.stopReason.toLong(), 22)
            val tag = row.traceTag
            // A null traceTag goes to b, the same member migrate uses for null arguments. A
            // non-null tag binds as a string at 23.
            if (tag == null) {
                statement.b(23)
            } else {
                statement.g(tag, 23)
            }
            val bo: Boolean? = row.backOffOnSystemInterruptions
            // The nullable Boolean becomes 1, 0 or null. For example, false binds 0 at parameter
            // 24, and null goes to b.
            val flag: Int? = if (bo != null) (if (bo) 1 else 0) else null
            if (flag == null) {
                statement.b(24)
            } else {
                statement.c(flag.toLong(), 24)
            }
            // Parameters 25 to 33 take the constraint fields. Booleans bind as 1 or 0, and the
            // network request and content URI triggers go through s9.a_2 before being passed to e.
            val constraints = row.run { row.constraints }
            statement.c(s9.a_2.V(constraints.requiredNetworkType).toLong(), 25)
            statement.e(s9.a_2.L(constraints.requiredNetworkRequest), 26)
            statement.c(if (constraints.requiresCharging) 1L else 0L, 27)
            statement.c(if (constraints.requiresDeviceIdle) 1L else 0L, 28)
            statement.c(if (constraints.requiresBatteryNotLow) 1L else 0L, 29)
            statement.c(if (constraints.requiresStorageNotLow) 1L else 0L, 30)
            statement.c(constraints.contentTriggerUpdateDelayMillis.toLong(), 31)
            statement.c(constraints.contentTriggerMaxDelayMillis.toLong(), 32)
            statement.e(s9.a_2.b0(constraints.contentUriTriggers), 33)
            statement.g(id, 34)
        }

        @JvmStatic
        fun loadStore(file: File): LinkedHashMap<String, Any?> {
            // A missing file gives an empty map without any logging.
            if (!file.exists()) return LinkedHashMap()
            // Unreadable data, invalid JSON or a failed conversion is caught and logged at WARN
            // when the threshold allows, and also yields an empty map. On success the result is a
            // new LinkedHashMap copied from the converted map, in that map's key order.
            return try {
                val data = AtomicFile(file).readFully()!!
                val root = JSONObject(String(data, Charsets.UTF_8))
                @Suppress("UNCHECKED_CAST")
                LinkedHashMap(
                    s4.i_2.q(
                        root,
                        false
                    ) as Map<String, Any?>
                )
            } catch (e: Exception) {
                val level = LogLevel.WARN
                val logger = LogUtils.logHandler
                if (e6.n_2.a.compareTo(level) <= 0) {
                    logger.w(
                        g_2.g(level, StringBuilder("[Purchases] - ")),
                        "Failed to load secure store from ${file.name}, starting empty: $e"
                    )
                }
                LinkedHashMap()
            }
        }

    }


}
