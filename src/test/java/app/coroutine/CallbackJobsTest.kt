/*
 * Robolectric tests that run CaseDispatchLambda and ValueForwardLambda by case number and check
 * what reaches the callbacks and the error log. They cover billing queries, coroutine resumption,
 * remote config decoding, cached entitlement mappings, Amazon receipts and reward outcomes. Logged
 * lines are read back from ShadowLog by tag.
 */
package app.coroutine

import android.content.Context
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingResult
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.common.offlineentitlements.ProductEntitlementMapping
import java.util.concurrent.Executors
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CallbackJobsTest {
    /**
     * One shared error, so tests can assert that it reached a callback by identity.
     */
    private val error = PurchasesError(PurchasesErrorCode.NetworkError, "down")

    /**
     * Messages logged under the tag LogUtils uses for errors.
     */
    private fun errors() = ShadowLog.getLogsForTag("[Purchases] - ERROR").map { it.msg }

    @Test
    fun playBillingQueriesAnswerUnpaidOrFailOnABadProductType() {
        val got = mutableListOf<Any?>()
        val client = BillingClientImpl(Executors.newSingleThreadExecutor())
        // Cases 2 and 5 answer their callbacks with an empty list, while case 4 with product type
        // "foo" fails.
        CaseDispatchLambda(2, f7.p(f7.q_2(Any(), "subs"), client, 4, { got.add(it) }, { got.add(it) })).invoke(null)
        CaseDispatchLambda(5, f7.p(billing.PurchasesByTypeParams(Any(), "inapp"), client, 5, { got.add(it) }, { got.add(it) })).invoke(client)
        CaseDispatchLambda(4, f7.p(f7.q_2(Any(), "foo"), client, 4, { got.add(it) }, { got.add(it) })).invoke(client)
        assertEquals(listOf(emptyList<Any>(), emptyList<Any>()), got.take(2))
        // The failure is PurchaseInvalidError, with its message starting "Response Code: 5", and
        // the reason is also logged.
        assertEquals(PurchasesErrorCode.PurchaseInvalidError, (got[2] as PurchasesError).code)
        assertTrue((got[2] as PurchasesError).underlyingErrorMessage.startsWith("Response Code: 5"))
        assertTrue(errors().contains("Invalid product type passed to queryPurchaseHistory."))
        // With the executor shut down, case 3 gives the listener a BillingResult coded -1 and null
        // as its second value.
        client.executor.shutdown()
        CaseDispatchLambda(3, billing.BillingListener({ result, config -> got.add(result); got.add(config) }, null)).invoke(client)
        assertEquals(-1, (got[3] as BillingResult).responseCode)
        assertNull(got[4])
    }

    @Test
    fun callbacksResumeTheWaitingCoroutineOrReachTheListener() = runBlocking {
        val info = CustomerInfo(JSONObject())
        // Case 5 resumes the waiting coroutine with the value, while case 1 resumes it with a
        // PurchasesException wrapping the error.
        assertSame(info, await { ValueForwardLambda(it, 5).invoke(info) })
        val thrown = runCatching { await { ValueForwardLambda(it, 1).invoke(error) } }.exceptionOrNull() as PurchasesException
        assertSame(error, thrown.error)
        val heard = mutableListOf<Any?>()
        // Of these three dispatches, exactly two add to heard, the error and then true; the
        // error's text also reaches the error log.
        CaseDispatchLambda(12, t5.p0(null, { heard.add(it) }, 0)).invoke(error)
        CaseDispatchLambda(17, x5.e_2()).invoke(error)
        CaseDispatchLambda(1, d7.q_2 { heard.add(it) }).invoke(error)
        assertEquals(listOf(error, true), heard)
        assertTrue(errors().contains(error.toString()))
    }

    @Test
    fun rcErrorsAreLoggedAsErrorsThenPassedOn() {
        val heard = mutableListOf<PurchasesError>()
        // Case 13 passes the error on and logs it with the [RC_ERROR] tag that LogIntent.logTags
        // builds.
        CaseDispatchLambda(13, a7.c_2 { heard.add(it) }).invoke(error)
        assertEquals(listOf(error), heard)
        assertTrue(errors().contains("[RC_ERROR] $error"))
    }

    @Test
    fun remoteConfigBlobsDecodeOrLogAndGiveNull() {
        // Case 6 decodes a blob for item x and ignores the unknown extra field; bytes that are not
        // JSON give null and an error line.
        assertEquals(h6.c_2("x"), CaseDispatchLambda(6, "x").invoke("{\"id\":\"x\",\"extra\":1}".toByteArray()))
        assertNull(CaseDispatchLambda(6, "x").invoke("nope".toByteArray()))
        assertTrue(errors().contains("Failed to parse remote config blob for item 'x' as JSON."))
        val topic = o6.n0_2.SubscriberDimensions
        // Case 14 decodes an empty object to a value equal to t5.k5_2(); an array under dimensions
        // fails, giving null and an error line.
        assertEquals(t5.k5_2(), CaseDispatchLambda(14, topic).invoke(va.y_2(emptyMap())))
        assertNull(CaseDispatchLambda(14, topic).invoke(va.y_2(mapOf("dimensions" to va.e_2(emptyList())))))
        assertTrue(errors().contains("Failed to decode merged remote config blobs from topic 'SubscriberDimensions' as JSON."))
    }

    @Test
    fun entitlementMappingsAreCachedWithTheirTime() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("device_cache", Context.MODE_PRIVATE)
        // The prefix rc given to g6.j_2 shows up as the key prefix checked below.
        val holder = h.k0_2(context, null).apply { c = g6.j_2(prefs, "rc") }
        // Case 8 saves the mapping as JSON with a nonzero time and logs a debug line.
        CaseDispatchLambda(8, holder).invoke(ProductEntitlementMapping(mapOf("pro_monthly" to listOf("pro"))))
        assertEquals("{\"pro_monthly\":[\"pro\"]}", prefs.getString("rc.productEntitlementMapping", null))
        assertTrue(prefs.getLong("rc.productEntitlementMappingLastUpdated", 0) > 0)
        assertTrue(ShadowLog.getLogsForTag("[Purchases] - DEBUG").any { it.msg == "Successfully updated product entitlement mappings." })
    }

    @Test
    fun amazonReceiptFailureBecomesInvalidReceipt() {
        var got: PurchasesError? = null
        // Case 18 turns any error into InvalidReceiptError, whose message embeds the original.
        CaseDispatchLambda(18, t5.d3_2 { got = it }).invoke(error)
        assertEquals(PurchasesErrorCode.InvalidReceiptError, got!!.code)
        assertEquals("Couldn't get Amazon receipt data from RevenueCat backend. Error: $error", got!!.underlyingErrorMessage)
    }

    @Test
    fun rewardOutcomesBecomeMaps() {
        val sink = a4.e_2(null, null, null)
        val more = listOf(w5.z_2("gems", 1))
        // Case 11 turns a reward into a map with failed false, the reward and the extra rewards;
        // the failed outcome has no reward key and an empty list.
        CaseDispatchLambda(11, g7.a_2(sink)).invoke(w5.t_2(w5.r_2(w5.z_2("coins", 5), more)))
        assertEquals(mapOf("failed" to false, "reward" to mapOf("type" to "coins", "amount" to 5),
            "moreRewards" to listOf(mapOf("type" to "gems", "amount" to 1))), sink.value)
        CaseDispatchLambda(11, g7.a_2(sink)).invoke(w5.t_2(w5.s_2()))
        assertEquals(mapOf("failed" to true, "moreRewards" to emptyList<Any>()), sink.value)
    }

    private suspend fun await(start: (ha.l_2) -> Unit): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        val sink = ha.l_2(1, cont.intercepted())
        sink.t()
        start(sink)
        sink.s()
    }
}
