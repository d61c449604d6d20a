/*
 * Robolectric tests for the purchases layer: mapping customer info for Dart, awaiting a customer
 * info fetch, remote config hashing and stale generations, block store user ids, secure store key
 * derivation, lazy payload and path values, and rewards delivery. Tasks are reached through
 * GlanceSuspendLambda, SuspendTask, MultiCaseTask and WidgetUpdateContinuation with a numeric case
 * selector. Results are read from return values, captured callbacks or tagged log output. Two
 * tests change process-wide values, SdkClient.configured and a log level, and the log level is set
 * back afterwards.
 */
package app.glance.widget

import android.os.Looper
import app.util.WidgetRepository
import app.util.WidgetSnapshot
import app.widget.GlanceSuspendLambda
import client.AppState
import client.InfoFetcher
import client.SdkClient
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.VerificationResult
import com.revenuecat.purchases.common.networking.HTTPResult
import java.io.File
import java.util.Date
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PurchasesTest {
    @Test
    fun customerInfoIsMappedForDart() = runBlocking {
        var mapped: Map<*, *>? = null
        // Date(5) is expected to come out as requestDateMillis 5, and u1 as originalAppUserId.
        val info = CustomerInfo(EntitlementInfos(mapOf<Any, Any>(), VerificationResult.NOT_REQUESTED), mapOf<Any, Any>(), mapOf<Any, Any>(), Date(5), 3,
            Date(6), "u1", null, null, JSONObject(), t5.c0_2.a(), false, emptySet<Any>())
        // Case 3 hands the mapped result to the first lambda, which captures it.
        GlanceSuspendLambda({ result: Any? -> mapped = result as Map<*, *> }, info, null, 3).call(null)
        assertEquals("u1", mapped!!["originalAppUserId"])
        assertEquals(5L, mapped!!["requestDateMillis"])
    }

    @Test
    fun awaitingCustomerInfoResumesWithTheFetchOutcome() = runBlocking {
        // The fetcher answers synchronously through done, so the awaited call resumes with info:
        // followed by the requested id, here info:u1.
        SdkClient.configured = SdkClient(SdkClient.Core(InfoFetcher { id, _, _, _, _, done -> done.onSuccess("info:$id") }, AppState(false), true))
        assertEquals("info:u1", WidgetUpdateContinuation().call("u1"))
        // When the fetcher reports an error, the await throws and its message is the error text.
        SdkClient.configured = SdkClient(SdkClient.Core(InfoFetcher { _, _, _, _, _, done -> done.onError("offline") }, AppState(false), true))
        assertEquals("offline", runCatching { WidgetUpdateContinuation().call("u1") }.exceptionOrNull()?.message)
    }

    @Test
    fun remoteConfigHashAndStaleGenerations() = runBlocking {
        assertEquals("d3626ac30a87e6f7a6428233b3c68299976865fa5508e4267c5415c76af7a772",
            MultiCaseTask(8, o6.e_2(mapOf("b" to 1, "a" to 2))).invoke())
        // The generation is already 2, so a snapshot for generation 1 is stale: nothing is
        // applied, but completedGeneration still records 1.
        val repository = WidgetRepository(this).apply { generation.set(2) }
        GlanceSuspendLambda(repository, 1, WidgetSnapshot(mapOf()), null, 14).call(null)
        assertNull(repository.applied)
        assertEquals(1, repository.completedGeneration)
        // The VERBOSE log line asserted below is expected while VERBOSE is assigned here, and
        // DEBUG is set again afterwards.
        e6.n_2.a = LogLevel.VERBOSE
        val prefetcher = app.util.BlobPrefetcher(File("blobs"))
        // Of the two ids, ../bad is left out, so only id1 reaches the queue and the logged count
        // is 1.
        SuspendTask(arrayListOf("id1", "../bad"), prefetcher, null, 6).invoke(null, null)
        e6.n_2.a = LogLevel.DEBUG
        assertEquals(listOf("id1"), prefetcher.queue.keys.toList())
        assertEquals("Enqueued 1 remote config blob(s) for prefetch.", ShadowLog.getLogsForTag("[Purchases] - VERBOSE").single().msg)
    }

    @Test
    fun blockStoreKeepsTheFirstUserIdAndLogsAnUnavailableStore() = runBlocking {
        val client = q4.a_2()
        val helper = a8.l_2(null, client, null, null)
        GlanceSuspendLambda(helper, "u1", null, 1).call(null)
        // The second user id u2 must not replace the u1 that is already stored.
        GlanceSuspendLambda(helper, "u2", null, 1).call(null)
        assertEquals("u1", String(client.data.getValue("com.revenuecat.purchases.app_user_id").bytes))
        // With unavailable set, the next store attempt fails. The call still returns Unit and only
        // logs the error.
        client.unavailable = IllegalStateException("no Play services")
        assertEquals(Unit, GlanceSuspendLambda(helper, "u3", null, 1).call(null))
        assertEquals("Failed to retrieve Block store data. Will not store userId. Error: no Play services",
            ShadowLog.getLogsForTag("[Purchases] - ERROR").single().msg)
    }

    @Test
    fun secureStoreKeyIsDerivedWithPbkdf2() {
        // Case 9 derives a key from the salt and the password, and the test compares its bytes as
        // lowercase hex.
        val key = SuspendTask("salt", "pw".toCharArray(), null, 9).invoke(null, null) as SecretKeySpec
        assertEquals("efc91758dce6821c58952fed9cd42ea1e62204e0213d7612bf6d4a3c5fb8ea1d", key.encoded.joinToString("") { "%02x".format(it) })
    }

    @Test
    fun lazyPayloadsKeysAndFolders() {
        // Case 6 parses the HTTP payload as JSON. Because x is not JSON, an empty object comes
        // back and the parse error is logged.
        assertEquals(0, (MultiCaseTask(6, HTTPResult(200, "x")).invoke() as JSONObject).length())
        assertEquals("Failed to parse payload as JSON: x", ShadowLog.getLogsForTag("[Purchases] - ERROR").single().msg)
        assertEquals(1, (MultiCaseTask(6, HTTPResult(200, "{\"a\":1}")).invoke() as JSONObject).getInt("a"))
        // The lambda gives k, and cases 14 and 15 return k with different fixed suffixes.
        val owner = x5.f_2 { "k" }
        assertEquals("k.amazon.tokens", MultiCaseTask(14, owner).invoke())
        assertEquals("k.subscriberAttributes", MultiCaseTask(15, owner).invoke())
        val folder = t5.a4_2(RuntimeEnvironment.getApplication(), "rc")
        // Case 11 on this folder value must return a directory that exists after the call.
        assertTrue((MultiCaseTask(11, folder).invoke() as File).isDirectory)
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun rewardsOutcomeReachesTheCallbackOnTheMainThread() {
        val outcome = w5.t_2(w5.s_2())
        var delivered: Boolean? = null
        val callback = c6.c_2(0, { result: Any? -> delivered = Looper.myLooper() == Looper.getMainLooper() && result === outcome })
        // The call runs on an IO thread, so the callback sees the main looper only if the result
        // is posted there. The loop idles the main looper until the async call completes.
        val call = GlobalScope.async(Dispatchers.IO) { GlanceSuspendLambda(s0.y_2 { outcome }, callback, null, 27).call(null) }
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, delivered)
        // With no rewards service for daily, case 23 still returns a result whose field a has the
        // class of the value built above, and it logs the reason.
        val rewarded = runBlocking { GlanceSuspendLambda(null, w5.u("placement"), null, 23).call("daily") } as w5.t_2
        assertEquals(w5.s_2::class.java, rewarded.a.javaClass)
        assertEquals("No rewards service for daily", ShadowLog.getLogsForTag("Rewards").single().msg)
    }
}
