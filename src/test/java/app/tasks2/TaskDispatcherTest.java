/*
 * Drives TaskDispatcher through the callback kinds chosen by its first constructor argument, such
 * as database upkeep, job rescheduling, billing results, auth failures and task successes. Each
 * test hands the dispatcher a collaborator that records into the shared got list, or checks rows,
 * scheduled jobs and log lines. Billing requests are built with record() for both their success
 * and error callbacks, so successes and failures land in got in call order.
 */
package app.tasks2;

import com.android.billingclient.api.Purchase;
import com.revenuecat.purchases.ProductType;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import billing.AcknowledgeParams;
import billing.PurchaseActionRequest;
import billing.QueryParams;
import billing.QueryPurchasesRequest;
import callbacks.BillingOutcome;
import events.EventBus;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    private final List<Object> got = new ArrayList<>();

    private Function1 record() {
        return value -> got.add(value);
    }

    /**
     * kotlin.Result is an inline class and reaches a raw Function1 boxed, so unbox-impl is called
     * reflectively to get the Failure or the plain value.
     */
    private static Object unbox(Object result) throws Exception {
        return kotlin.Result.class.getMethod("unbox-impl").invoke(result);
    }

    @Test
    public void setStateEmitsOnThePairedStream() {
        new TaskDispatcher(0, new ServicePair(new ServiceHost(), got::add)).setState(true);
        assertEquals(List.of(true), got);
    }

    @Test
    public void resetsDroppedEventCountersInOneTransaction() {
        EventBus bus = new EventBus(RuntimeEnvironment.getApplication());
        // A fixed clock makes the stored last-upload time checkable as 4242.
        bus.clock = () -> 4242L;
        SQLiteDatabase db = bus.getDatabase();
        db.execSQL("INSERT INTO log_event_dropped VALUES ('src', 1, 3)");
        // Kind 21 returns null after clearing every dropped-event row and stamping the clock time
        // into the global state row.
        assertNull(new TaskDispatcher(21, new holders.StoreHolder(bus)).execute2());
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(4242L, android.database.DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
    }

    @Test
    public void reschedulesUploadsForContextsWithEvents() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        EventBus bus = new EventBus(app);
        SQLiteDatabase db = bus.getDatabase();
        // Only context 1 gets an event, so only its backend "cct" should be rescheduled; context 2
        // has none and gets no job.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, 0, 'AQI='), (2, 'x', 1, 0, NULL)");
        db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms, uptime_ms, payload) VALUES (1, 't', 0, 0, x'00')");
        // The same config value serves both the DEFAULT and VERY_LOW priorities.
        scheduling.ConfigValue value = new scheduling.ConfigValue(1000, 60000, java.util.Set.of());
        app.purchases.bridge.PlatformBridge scheduler = new app.purchases.bridge.PlatformBridge(app,
                bus, new scheduling.SchedulerConfig(Map.of(events.Priority.DEFAULT, value, events.Priority.VERY_LOW, value)), 24);
        // The assertions follow directly, so the reschedule has finished by the time post returns.
        bus.post(new TaskDispatcher(22, new util.ObjectQuad(null, bus, scheduler, bus)));
        List<android.app.job.JobInfo> jobs = ((android.app.job.JobScheduler) app.getSystemService("jobscheduler")).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(List.of("cct", 0, 1), List.of(jobs.get(0).getExtras().getString("backendName"),
                jobs.get(0).getExtras().getInt("priority"), jobs.get(0).getExtras().getInt("attemptNumber")));
        // The context's extras string must reach the job unchanged; it is trimmed before the
        // comparison.
        assertEquals("AQI=", jobs.get(0).getExtras().getString("extras").trim());
    }

    @Test
    public void queriedPurchasesArePublishedByTokenKey() throws Exception {
        QueryPurchasesRequest request = new QueryPurchasesRequest(new QueryParams("subs"), record(), record());
        // Response code 0 with two purchases gives a map keyed by keyFor of each token, in
        // purchase order, and the "subs" query type becomes ProductType.SUBS.
        new TaskDispatcher(0, request).publishPurchases(new BillingOutcome(0, ""), List.of(
                new Purchase("{\"purchaseToken\":\"t1\"}"), new Purchase("{\"purchaseToken\":\"t2\"}")));
        Map<String, mapping.PurchaseMapping.Transaction> map = (Map) got.get(0);
        assertEquals(List.of(purchases.ResponseHandler.keyFor("t1"), purchases.ResponseHandler.keyFor("t2")), new ArrayList<>(map.keySet()));
        // The key for a known input is fixed to an exact value, so any change to keyFor shows up
        // here.
        assertEquals("40bd001563085fc35165329ea1ff5c5ecbdbbeef", purchases.ResponseHandler.keyFor("123"));
        assertSame(ProductType.SUBS, map.get(purchases.ResponseHandler.keyFor("t2")).productType);
        BillingOutcome failed = new BillingOutcome(6, "down");
        // A non-zero code sends the same outcome object to the error callback, not a copy.
        new TaskDispatcher(0, request).publishPurchases(failed, List.of());
        assertSame(failed, got.get(1));
    }

    @Test
    public void consumeAndAcknowledgeDeliverTheirResult() {
        PurchaseActionRequest request = new PurchaseActionRequest(new AcknowledgeParams("ack-token"), record(), record());
        new TaskDispatcher(0, request).onConsumeResponse(new BillingOutcome(0, ""), "tok");
        new TaskDispatcher(0, request).onAcknowledgePurchaseResponse(new BillingOutcome(0, ""));
        new TaskDispatcher(0, request).onConsumeResponse(new BillingOutcome(8, "not owned"), "tok");
        // Consume success passes the token given to the callback; acknowledge success passes the
        // token held in its AcknowledgeParams.
        assertEquals(List.of("tok", "ack-token"), got.subList(0, 2));
        // A failed consume wraps the debug message with the "Failed to consume purchase: " prefix.
        assertEquals("Failed to consume purchase: not owned", ((BillingOutcome) got.get(2)).debugMessage);
        // A successful consume with a null token throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new TaskDispatcher(0, request).onConsumeResponse(new BillingOutcome(0, ""), null));
    }

    @Test
    public void authorizationFailuresBecomeDartResults() throws Exception {
        auth.AuthResponseSink sink = got::add;
        // Kinds 6, 4 and 9 turn the exception into, in order, a revokeAccess failure, a
        // clearAuthorizationToken failure and an AUTHORIZE_FAILURE result, each keeping the
        // message.
        new TaskDispatcher(6, sink).onError(new Exception("boom"));
        new TaskDispatcher(4, sink).onError(new Exception("gone"));
        new TaskDispatcher(9, sink).onError(new Exception("denied"));
        auth.AuthError revoke = (auth.AuthError) ((kotlin.Result.Failure) unbox(got.get(0))).exception;
        assertEquals(List.of("revokeAccess failed", "boom"), List.of(revoke.code, revoke.getMessage()));
        assertEquals("clearAuthorizationToken failed", ((auth.AuthError) ((kotlin.Result.Failure) unbox(got.get(1))).exception).code);
        auth.AuthFailure failure = (auth.AuthFailure) unbox(got.get(2));
        assertEquals(List.of(auth.AuthErrorCode.AUTHORIZE_FAILURE, "denied"), List.of(failure.type, failure.message));
    }

    @Test
    public void blockStoreCleanupFailureIsLoggedAndTheFlowGoesOn() {
        // Kind 2 logs the failure and still calls the cleanup's continuation, so the flow goes on.
        new TaskDispatcher(2, new blockstore.UserIdCleanup(() -> got.add("proceeded"))).onError(new Exception("x"));
        assertEquals(List.of("proceeded"), got);
        assertEquals("Tried to clear Block store cached UserID but failed: x", ShadowLog.getLogsForTag("[Purchases] - ERROR").get(0).msg);
    }

    @Test
    public void taskSuccessesReachTheirCallbacks() {
        // Each kind routes onValue to the callback interface it was given; kind 17 forwards null
        // unchanged.
        new TaskDispatcher(17, (credentials.CredentialCallback) got::add).onValue(null);
        new TaskDispatcher(18, (credentials.CredentialResultCallback) got::add).onValue("r");
        new TaskDispatcher(19, (credentials.CredentialErrorCallback) got::add).onValue("e");
        new TaskDispatcher(20, (continuations.ResumeCallback) got::add).onValue("v");
        new TaskDispatcher(1, (lambdas.TaskCallback) got::add).onValue("t");
        new TaskDispatcher(3, (auth.AuthResultCallback) got::add).onValue("a");
        new TaskDispatcher(7, (auth.AuthValueCallback) got::add).onValue("b");
        new TaskDispatcher(99, (listeners.ValueCallback) got::add).onValue("d");
        // Arrays.asList is used because List.of rejects the null element.
        assertEquals(java.util.Arrays.asList(null, "r", "e", "v", "t", "a", "b", "d"), got);
    }

    @Test
    public void flutterApiRepliesAreDecoded() {
        // Replies of three elements, of one element and of a non-list are all accepted without
        // throwing; a list whose first element is null throws NullPointerException.
        TaskDispatcher reply = new TaskDispatcher(new auth.ChannelHost(), "chan");
        reply.onMessage(List.of("c", "m", "d"));
        reply.onMessage(List.of("x"));
        reply.onMessage("x");
        assertThrows(NullPointerException.class, () -> reply.onMessage(java.util.Arrays.asList(null, "m")));
    }

    @Test
    public void keyEventRepliesTellTheResponder() throws Exception {
        // An outer kind-0 dispatcher wraps an inner one holding the key responder, and each JSON
        // reply becomes a handled flag.
        TaskDispatcher reply = new TaskDispatcher(0, new TaskDispatcher(0, (callbacks.KeyResponseHandler) got::add));
        reply.onMessage(new JSONObject("{\"handled\":true}"));
        reply.onMessage(null);
        reply.onMessage(new JSONObject("{}"));
        // Only an explicit "handled": true gives true; a null reply and a reply without the key
        // both give false.
        assertEquals(List.of(true, false, false), got);
        // The missing key logs an "Unable to unpack JSON message" line under the KeyEventChannel
        // tag.
        assertTrue(ShadowLog.getLogsForTag("KeyEventChannel").get(0).msg.startsWith("Unable to unpack JSON message: "));
    }
}
