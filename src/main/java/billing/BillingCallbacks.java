/*
 * Bundles several unrelated callbacks in one class: `kind` picks the branch, and `first` and
 * `second` hold the two captured objects whose types depend on that branch. `execute` either
 * deletes stored events by id or records dropped-event counts. `apply` loads a batch of persisted
 * events for one transport context, tops the batch up from the other priorities, and attaches
 * metadata rows to each event. `reply` turns a Flutter channel reply into a `Result` for a
 * callback, and `attachCompleter` wires futures or an executor task to a completer. `onFailure`
 * maps sign-in failures to credential exceptions, and `onBillingConfigResponse` forwards only the
 * first billing config response and merely logs any later one.
 */
package billing;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialInterruptedException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import purchases.LogIntent;
import purchases.LogIntentSwitchMap;
import purchases.LogUtils;

import billing.BillingListener;
import billing.BillingListeners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import results.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Several callbacks share this class; kind selects which one an instance implements.
public final class BillingCallbacks implements CallbackToFutureAdapter.Resolver, io.flutter.plugin.common.BasicMessageChannel.Reply, OnFailureListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, BillingConfigResponseListener {
    /**
     * The branch selector: `execute` tests 6, `reply` tests 2, `attachCompleter` tests 1 and
     * `onFailure` tests 4, and any other value takes each method's default branch. `apply` and
     * `onBillingConfigResponse` never read it, so one instance can only answer correctly through
     * the methods its `kind` was chosen for.
     */
    public final int kind;
    /**
     * Untyped on purpose; each branch casts it to the type it expects, so a `kind` that does not
     * match the stored objects fails with ClassCastException only when the callback fires.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order is (first, kind, second), so the selector sits in the middle and callers must
     * not swap it with a payload.
     */
    public BillingCallbacks(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object execute() {
        // Kind 6 deletes the given event ids from the events table; every other kind records
        // dropped-event counts; both branches return null.
        switch (this.kind) {
            case 6:
                {
                    // The store used for the delete is read from the `c` field of `first`, not
                    // passed in directly.
                    l7.e_2 uploader = (l7.e_2) this.first;
                    Iterable ids = (Iterable) this.second;
                    SQLiteEventStore eventStore = (SQLiteEventStore) uploader.c;
                    // The statement is skipped for an empty id collection, so nothing is compiled
                    // or run when there is nothing to delete.
                    if (ids.iterator().hasNext()) {
                        // The id list produced by `toIdList` is appended straight after "in ", so
                        // that helper must supply the surrounding parentheses.
                        String sql = "DELETE FROM events WHERE _id in ".concat(SQLiteEventStore.toIdList(ids));
                        eventStore.getDb().compileStatement(sql).execute();
                    }
                    return null;
                }
            // Each entry of `second` maps a key to an Integer count, and each entry produces one
            // `recordLogEventDropped` call on the store held in `first.i`.
            default:
                {
                    l7.e_2 uploader = (l7.e_2) this.first;
                    HashMap droppedCounts = (HashMap) this.second;
                    for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
                        SQLiteEventStore metricsStore = (SQLiteEventStore) uploader.i;
                        // The boxed Integer is unboxed and widened to long; a null count would
                        // throw here.
                        long count = ((Integer) entry.getValue()).intValue();
                        String key = (String) entry.getKey();
                        // Every dropped entry is recorded with the same reason, INVALID_PAYLOD,
                        // whatever its key.
                        metricsStore.recordLogEventDropped(count, LogEventDropped.Reason.INVALID_PAYLOD, key);
                    }
                    return null;
                }
        }
    }

    @Override
    public Object apply(Object obj) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.first;
        TransportContext context = (TransportContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStoreConfig config = eventStore.config;
        ArrayList events = eventStore.loadEvents(database, context, config.loadBatchSize);
        // Priorities are visited in enum declaration order, and the context's own priority is
        // skipped because its events were loaded above.
        for (Priority priority : Priority.values()) {
            if (priority != context.priority) {
                int remaining = config.loadBatchSize - events.size();
                // Stops as soon as the batch is full; `remaining` can reach 0 but, given the
                // limits passed to `loadEvents`, should not go below it.
                if (remaining <= 0) {
                    break;
                }
                a0.a_2 contextBuilder = TransportContext.builder();
                contextBuilder.F(context.backendName);
                if (priority == null) {
                    a3.a_2.s("Null priority");
                    return null;
                }
                contextBuilder.d = priority;
                contextBuilder.c = context.extras;
                // Appends at most `remaining` events for the context built with the loop's
                // priority after the events already in the list, so the own-priority events stay
                // first.
                events.addAll(eventStore.loadEvents(database, contextBuilder.c(), remaining));
            }
        }
        // Maps each event id (boxed Long) to the set of metadata entries read for it.
        HashMap metadataByEvent = new HashMap<>();
        // Builds the WHERE clause from the ids of all loaded events; for ids 4 and 9 it reads
        // "event_id IN (4,9)", and with no events it reads "event_id IN ()".
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            selection.append(((PersistedEvent) events.get(index)).id);
            // A comma is written only between ids, never after the last one.
            if (index < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        // The column order here fixes the cursor indexes used below: 0 is the event id, 1 the name
        // and 2 the value.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set entries = (Set) metadataByEvent.get(eventId);
                // A set is created on the first metadata row seen for an event, so ids with no
                // rows never get an entry in the map.
                if (entries == null) {
                    entries = new HashSet<>();
                    metadataByEvent.put(eventId, entries);
                }
                // One entry holds a row's name and value columns; several rows for the same event
                // accumulate in that event's set.
                entries.add(new n3.e_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            cursor.close();
        }
        // Attach the loaded metadata to each event that has some.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) listIterator.next();
            long eventId = event.id;
            // Events with no metadata rows keep their original object untouched.
            if (!metadataByEvent.containsKey(eventId)) {
                continue;
            }
            c4.c_2 eventBuilder = event.event.toBuilder();
            for (n3.e_2 metadata : (Set<n3.e_2>) metadataByEvent.get(eventId)) {
                eventBuilder.b(metadata.a, metadata.b);
            }
            TransportContext eventContext = event.transportContext;
            EventInternal updatedEvent = eventBuilder.d();
            // The element is replaced in place with a rebuilt event that keeps its id and
            // transport context, so list order and size do not change.
            listIterator.set(new PersistedEvent(eventId, eventContext, updatedEvent));
        }
        return events;
    }

    /**
     * `first` is an AtomicBoolean shared by everyone answering the same request, and `second` is
     * the listener that receives the result; the getAndSet makes sure only one response reaches
     * the listener.
     */
    public void onBillingConfigResponse(BillingResult billingResult, BillingConfig details) {
        AtomicBoolean completed = (AtomicBoolean) this.first;
        BillingListener listener = (BillingListener) this.second;
        // A response after the first one is only logged.
        if (completed.getAndSet(true)) {
            LogIntent intent = LogIntent.GOOGLE_ERROR;
            // The message object is built eagerly, but its text is produced only where `invoke` is
            // called, which for the leveled cases is inside the level check.
            d7.o_2 message = new d7.o_2(intent, billingResult, 3);
            // The intent is fixed to GOOGLE_ERROR, so the switch map picks one case. The leveled
            // cases log only when `e6.n_2.a` compares at or below their level, while cases 2, 6,
            // 12 and 14 log as errors unconditionally.
            switch (LogIntentSwitchMap.$SwitchMap$purchases$LogIntent[intent.ordinal()]) {
                case 1:
                    {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        }
                        break;
                    }
                case 2:
                    LogUtils.logHandler.e((String) message.invoke(), null);
                    return;
                case 3:
                    {
                        LogLevel level = LogLevel.WARN;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 4:
                    {
                        LogLevel level = LogLevel.INFO;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.i(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 5:
                    {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 6:
                    LogUtils.logHandler.e((String) message.invoke(), null);
                    return;
                case 7:
                    {
                        LogLevel level = LogLevel.INFO;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.i(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 8:
                    {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 9:
                    {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.d(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 10:
                    {
                        LogLevel level = LogLevel.WARN;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 11:
                    {
                        LogLevel level = LogLevel.WARN;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 12:
                    LogUtils.logHandler.e((String) message.invoke(), null);
                    return;
                case 13:
                    {
                        LogLevel level = LogLevel.WARN;
                        LogHandler logger = LogUtils.logHandler;
                        if (e6.n_2.a.compareTo(level) <= 0) {
                            logger.w(s1.g_2.g(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            return;
                        }
                        break;
                    }
                case 14:
                    LogUtils.logHandler.e((String) message.invoke(), null);
                    return;
                default:
                    break;
            }
            // Whichever case ran, a repeat response returns here and is never delivered.
            return;
        }
        // Reached only by the first response; the result and config details are delivered to the
        // listener with null and 12 as the remaining arguments.
        BillingListeners.deliver(listener, billingResult, details, null, 12);
    }

    @Override
    public void reply(Object reply) {
        switch (this.kind) {
            case 2:
                {
                    Function1 callback = (Function1) this.first;
                    String channel = (String) this.second;
                    // A List reply means the channel answered; anything else, including null,
                    // falls to the channel-error branch.
                    if (reply instanceof List) {
                        List list = (List) reply;
                        // A list with more than one element is read as an error with code, message
                        // and details at indexes 0, 1 and 2.
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String message = (String) list.get(1);
                            String details = (String) list.get(2);
                            g8.i_2 error = new g8.i_2(code, message, details);
                            callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                        } else {
                            // One element or fewer counts as success, and any element present is
                            // ignored because the result is Unit.
                            callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                        }
                    } else {
                        String message = m2.r_2.m("Unable to establish connection on channel: '", channel, "'.");
                        // Channel errors use the code "channel-error" with empty details, so
                        // callers can tell them apart from errors the other side reported.
                        g8.i_2 error = new g8.i_2("channel-error", message, "");
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    }
                    return;
                }
            default:
                {
                    c9.q_2 callback = (c9.q_2) this.first;
                    String channel = (String) this.second;
                    if (reply instanceof List) {
                        List list = (List) reply;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String message = (String) list.get(1);
                            String details = (String) list.get(2);
                            g8.i_2 error = new g8.i_2(code, message, details);
                            callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                        } else if (list.get(0) == null) {
                            g8.i_2 error = new g8.i_2("null-error",
                                    "Flutter api returned null value for non-null return value.", "");
                            callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                        } else {
                            Object value = list.get(0);
                            // The single element is cast to Boolean, so any other type throws
                            // ClassCastException instead of producing a failure.
                            callback.invoke(Result.box_impl(Result.constructor_impl((Boolean) value)));
                        }
                    } else {
                        String message = m2.r_2.m("Unable to establish connection on channel: '", channel, "'.");
                        g8.i_2 error = new g8.i_2("channel-error", message, "");
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    }
                    return;
                }
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 1:
                {
                    CallbackToFutureAdapter.SafeFuture future = (CallbackToFutureAdapter.SafeFuture) this.first;
                    // One listener and one flag are registered on both the future and worker.m.delegate.
                    // Both use the worker's executor, so both sources share the same state.
                    BackgroundWorker worker = (BackgroundWorker) this.second;
                    AtomicBoolean done = new AtomicBoolean(false);
                    // One listener instance holds the future, the worker, the shared `done` flag
                    // and the completer.
                    f8.b_2 listener = new f8.b_2(future, worker, done, completer, 0);
                    f8.a_2 executor = worker.o;
                    future.delegate.addListener(listener, executor);
                    worker.m.delegate.addListener(listener, executor);
                    // The return value of `attachCompleter` serves only as the future's debug tag,
                    // so null is acceptable here.
                    return null;
                }
            default:
                {
                    Executor executor = (Executor) this.first;
                    Function0 block = (Function0) this.second;
                    // This flag is handed both to the cancellation listener and to the task
                    // submitted below, which ties the two together.
                    AtomicBoolean cancelled = new AtomicBoolean(false);
                    m2.p cancelListener = new m2.p(cancelled, 1);
                    ResolvableFuture cancellationFuture = completer.cancellationFuture;
                    // `cancellationFuture` can be null, in which case no cancellation listener is
                    // attached; when present, the listener runs directly on the thread that
                    // completes it.
                    if (cancellationFuture != null) {
                        cancellationFuture.addListener(cancelListener, androidx.work.DirectExecutor.INSTANCE);
                    }
                    // The task that receives the completer and `block` is handed to the supplied
                    // executor, so the work does not run on the calling thread.
                    executor.execute(new m2.q_2(cancelled, completer, block, 1));
                    return Unit.INSTANCE;
                }
        }
    }

    @Override
    public void onFailure(Exception error) {
        switch (this.kind) {
            case 4:
                {
                    CredentialProviderBeginSignInController controller = (CredentialProviderBeginSignInController) this.first;
                    CancellationSignal cancellationSignal = (CancellationSignal) this.second;
                    String type;
                    // Only an ApiException whose status code is in the set `k0.a_2.a` counts as
                    // interrupted; every other error, including one that is not an ApiException,
                    // becomes "no credentials".
                    if (error instanceof ApiException && k0.a_2.a.contains(((ApiException) error).mStatus.statusCode)) {
                        type = "GET_INTERRUPTED";
                    } else {
                        type = "GET_NO_CREDENTIALS";
                    }
                    String message = "During begin sign in, failure response from one tap: " + error.getMessage();
                    // The type string picks the exception class: GET_INTERRUPTED gives
                    // GetCredentialInterruptedException and GET_NO_CREDENTIALS gives
                    // NoCredentialException, with the original error text carried in the message.
                    GetCredentialException exception = (type.equals("GET_CANCELED_TAG") ? new GetCredentialCancellationException(message) : type.equals("GET_INTERRUPTED") ? new GetCredentialInterruptedException(message) : type.equals("GET_NO_CREDENTIALS") ? new NoCredentialException(message) : new GetCredentialUnknownException(message));
                    // The exception is posted only when `j0.g_2.a` returns false for the
                    // cancellation signal; otherwise the failure is dropped without any callback.
                    if (!j0.g_2.a(cancellationSignal)) {
                        controller.d().execute(new l0.a_2(controller, exception, 0));
                    }
                    return;
                }
            default:
                {
                    // Same mapping as the branch above, but for a sign-in-intent request: the
                    // message wording differs and the exception goes out through the `e()`
                    // executor instead.
                    CredentialProviderGetSignInIntentController controller = (CredentialProviderGetSignInIntentController) this.first;
                    CancellationSignal cancellationSignal = (CancellationSignal) this.second;
                    String type;
                    if (error instanceof ApiException && k0.a_2.a.contains(((ApiException) error).mStatus.statusCode)) {
                        type = "GET_INTERRUPTED";
                    } else {
                        type = "GET_NO_CREDENTIALS";
                    }
                    String message = "During get sign-in intent, failure response from one tap: " + error.getMessage();
                    GetCredentialException exception = (type.equals("GET_CANCELED_TAG") ? new GetCredentialCancellationException(message) : type.equals("GET_INTERRUPTED") ? new GetCredentialInterruptedException(message) : type.equals("GET_NO_CREDENTIALS") ? new NoCredentialException(message) : new GetCredentialUnknownException(message));
                    if (!j0.g_2.a(cancellationSignal)) {
                        controller.e().execute(new n0.a_2(controller, exception, 0));
                    }
                    return;
                }
        }
    }
}
