/*
 * Exercises BillingCallbacks, whose constructor takes a target, an int kind and an argument; its
 * behaviour depends on the kind and on the interface it is called through. Against a real SQLite
 * event store it deletes uploaded events, tallies dropped ones and loads a batch. As a billing
 * listener it forwards one config, and as a channel reply it decodes list replies. With completers
 * it fills futures, and as a failure listener it maps sign-in errors to credential exceptions. The
 * shared seen list collects whatever each callback delivers.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.exceptions.GetCredentialInterruptedException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import dev.fluttercommunity.workmanager.BackgroundWorker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class BillingCallbacksTest {
    /**
     * The 100 given here matches the 100 events the batch test gets back from 120 inserted rows.
     */
    private final SQLiteEventStore store = new SQLiteEventStore(RuntimeEnvironment.getApplication(), new EventStoreConfig(100));
    private final List<Object> seen = new ArrayList<>();

    /**
     * Runs a query that yields one value and reads column 0 of its first row; both COUNT(*) and
     * the dropped-count select return a single row.
     */
    private long count(String sql) {
        try (Cursor cursor = store.getDb().rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * Priority is stored as its enum ordinal. In the fresh store each test gets, the rows take ids
     * 1, 2, 3 and so on in insert order.
     */
    private void insert(int events, Priority priority) {
        for (int i = 0; i < events; i++) {
            store.getDb().execSQL("INSERT INTO events (backend_name, priority, payload) VALUES ('cct', ?, 'p')", new Object[]{priority.ordinal()});
        }
    }

    @Test
    public void deletesUploadedEventsAndCountsDroppedOnes() {
        insert(10, Priority.DEFAULT);
        l7.e_2 uploader = new l7.e_2(store, store);
        // Kind 6 deletes the listed ids, so 10 rows minus ids 4, 7 and 9 leaves 7. The run with an
        // empty list deletes nothing.
        new BillingCallbacks(uploader, 6, List.of(4L, 7L, 9L)).execute();
        new BillingCallbacks(uploader, 6, Collections.emptyList()).execute();
        assertEquals(7, count("SELECT COUNT(*) FROM events"));
        assertEquals(0, count("SELECT COUNT(*) FROM events WHERE _id IN (4,7,9)"));
        HashMap<String, Integer> dropped = new HashMap<>(Map.of("src", 3));
        // Kind 0 with a map adds each count to the dropped tally for its source. Running it twice
        // with 3 stores 3 + 3 = 6, so repeated reports add up instead of overwriting.
        new BillingCallbacks(uploader, 0, dropped).execute();
        new BillingCallbacks(uploader, 0, dropped).execute();
        assertEquals(6, count("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 'src' AND reason = "
                + LogEventDropped.Reason.INVALID_PAYLOD.ordinal()));
    }

    @Test
    public void loadsABatchAcrossPrioritiesWithMetadata() {
        // Ids 1 to 70 are default and 71 to 120 highest. In id order the first 100 are 70 default
        // and 30 highest rows, so index 99 is HIGHEST.
        insert(70, Priority.DEFAULT);
        insert(50, Priority.HIGHEST);
        SQLiteDatabase db = store.getDb();
        db.execSQL("INSERT INTO event_metadata VALUES (2, 'k', 'v'), (2, 'k2', 'v2')");
        // The context asks for DEFAULT, yet each returned event carries its own row's priority.
        // Metadata is attached by event id: id 2 is at index 1, and index 0 gets an empty map, not
        // null.
        List events = (List) new BillingCallbacks(store, 0, new TransportContext("cct", null, Priority.DEFAULT)).apply(db);
        assertEquals(100, events.size());
        assertEquals(Priority.HIGHEST, ((PersistedEvent) events.get(99)).transportContext.priority);
        assertEquals(Map.of("k", "v", "k2", "v2"), ((PersistedEvent) events.get(1)).event.metadata);
        assertTrue(((PersistedEvent) events.get(0)).event.metadata.isEmpty());
    }

    @Test
    public void forwardsOnlyTheFirstBillingConfig() {
        // The AtomicBoolean lets only the first response through to the listener. The later
        // response is not delivered; it is logged as an error that includes its debug message.
        BillingConfigResponseListener listener = new BillingCallbacks(new AtomicBoolean(), 0, new BillingListener((result, config) -> seen.add(config), null));
        BillingConfig first = new BillingConfig("DE");
        listener.onBillingConfigResponse(new BillingResult(0, "ok"), first);
        listener.onBillingConfigResponse(new BillingResult(6, "again"), new BillingConfig("FR"));
        assertEquals(List.of(first), seen);
        String logged = ShadowLog.getLogsForTag("[Purchases] - ERROR").get(0).msg;
        assertTrue(logged, logged.startsWith("[GOOGLE_ERROR] BillingConfig") && logged.contains("again"));
    }

    @Test
    public void decodesPigeonReplies() {
        // Kind 2 decodes a reply with no value and kind 0 decodes a boolean. A three-element list
        // is an error and becomes a Failure with its second element as message. A one-element list
        // is success, null for a required boolean fails, and a reply that is not a list reports
        // that the channel could not connect.
        io.flutter.plugin.common.BasicMessageChannel.Reply unit = new BillingCallbacks((Function1) seen::add, 2, "chan");
        io.flutter.plugin.common.BasicMessageChannel.Reply bool = new BillingCallbacks(new c9.q_2(0, (Function1) seen::add), 0, "chan");
        unit.reply(List.of("e", "m", "d"));
        unit.reply(Collections.singletonList(null));
        bool.reply(List.of(true));
        bool.reply(Collections.singletonList(null));
        bool.reply("x");
        assertEquals("[Failure(g8.i_2: m), Success(kotlin.Unit), Success(true), "
                + "Failure(g8.i_2: Flutter api returned null value for non-null return value.), "
                + "Failure(g8.i_2: Unable to establish connection on channel: 'chan'.)]", seen.toString());
    }

    @Test
    public void runsABlockIntoAFutureUnlessCancelled() throws Exception {
        CallbackToFutureAdapter.SafeFuture future = new CallbackToFutureAdapter.SafeFuture();
        // The executor runs the block inline, so the future already holds 5 when get() is called.
        new BillingCallbacks((java.util.concurrent.Executor) Runnable::run, 0, (Function0) () -> 5).attachCompleter(new CallbackToFutureAdapter.Completer(future));
        assertEquals(5, future.delegate.get());
        CallbackToFutureAdapter.SafeFuture skipped = new CallbackToFutureAdapter.SafeFuture();
        CallbackToFutureAdapter.Completer cancelled = new CallbackToFutureAdapter.Completer(skipped);
        // Completing the cancellation future before attaching means the block never runs and the
        // result future stays pending.
        cancelled.cancellationFuture.complete(null);
        new BillingCallbacks((java.util.concurrent.Executor) Runnable::run, 0, (Function0) () -> seen.add(1)).attachCompleter(cancelled);
        assertFalse(skipped.delegate.isDone());
        assertTrue(seen.isEmpty());
    }

    @Test
    public void settlesOneCompleterFromEitherWorkerFuture() throws Exception {
        BackgroundWorker worker = new BackgroundWorker(RuntimeEnvironment.getApplication(), null);
        CallbackToFutureAdapter.SafeFuture future = new CallbackToFutureAdapter.SafeFuture();
        CallbackToFutureAdapter.SafeFuture result = new CallbackToFutureAdapter.SafeFuture();
        // Kind 1 links the completer to both the given future and the worker's future, and the
        // first to finish settles it. The worker's "stopped" arrives first, so the later "done" is
        // ignored.
        new BillingCallbacks(future, 1, worker).attachCompleter(new CallbackToFutureAdapter.Completer(result));
        worker.m.delegate.complete("stopped");
        future.delegate.complete("done");
        assertEquals("stopped", result.delegate.get());
    }

    @Test
    public void mapsOneTapFailures() {
        CancellationSignal signal = new CancellationSignal();
        // Kind 4 turns an ApiException into GetCredentialInterruptedException with "status code:
        // message". Kind 0 turns any other failure into NoCredentialException. Once the signal is
        // cancelled, failures are dropped, which leaves two entries in seen.
        new BillingCallbacks(new CredentialProviderBeginSignInController(Runnable::run, seen::add), 4, signal).onFailure(new ApiException(new Status(7, "net")));
        new BillingCallbacks(new CredentialProviderGetSignInIntentController(Runnable::run, seen::add), 0, signal).onFailure(new IllegalStateException("x"));
        signal.cancel();
        new BillingCallbacks(new CredentialProviderGetSignInIntentController(Runnable::run, seen::add), 0, signal).onFailure(new IllegalStateException("y"));
        assertEquals(2, seen.size());
        assertTrue(seen.get(0) instanceof GetCredentialInterruptedException);
        assertEquals("During begin sign in, failure response from one tap: 7: net", ((Exception) seen.get(0)).getMessage());
        assertTrue(seen.get(1) instanceof NoCredentialException);
        assertEquals("During get sign-in intent, failure response from one tap: x", ((Exception) seen.get(1)).getMessage());
    }
}
