/*
 * Serves many callback interfaces with one class: the integer kind picks the branch each switching
 * method runs and the type its stored target is cast to. Callers build an instance with a kind and
 * a target, then pass it to an API expecting one of the listener interfaces; each method forwards
 * the value, reply or error to the target. upload, the billing callbacks and setState ignore kind
 * and cast target directly. upload posts a gzip-compressed JSON log batch over HTTP and turns the
 * status, redirect and server wait time into an UploadResponse. execute2 runs SQLite work inside
 * transactions, and handleCall and onMessage answer message-channel calls and replies.
 */
package app.tasks2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import app.purchases.bridge.PlatformBridge;
import app.work.HashUtils;

import auth.AuthError;
import auth.AuthErrorCode;
import auth.AuthFailure;
import auth.AuthResponseSink;
import auth.AuthResultCallback;
import auth.AuthValueCallback;
import auth.ChannelHost;

import billing.AcknowledgeCallback;
import billing.AcknowledgeParams;
import billing.BillingRequest;
import billing.ConsumeCallback;
import billing.PurchaseActionRequest;
import billing.QueryParams;
import billing.QueryPurchasesRequest;

import blockstore.UserIdCleanup;

import callbacks.BillingOutcome;
import callbacks.KeyResponseHandler;
import callbacks.PurchasesListener;
import callbacks.Wrapper;

import channel.ChannelError;

import com.android.billingclient.api.Purchase;

import continuations.ResumeCallback;

import util.ObjectQuad;
import core.ValueHolder;

import credentials.CredentialCallback;
import credentials.CredentialErrorCallback;
import credentials.CredentialResultCallback;

import encoding.EncodeFailure;

import engine.EngineRef;

import events.EventBus;

import holders.StoreHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.EncoderConfig;
import json.JsonStreamWriter;

import results.Result;
import kotlin.Unit;

import lambdas.TaskCallback;

import listeners.ValueCallback;

import logs.LogBatch;
import logs.LogResponse;

import mapping.PurchaseMapping;

import messages.PlayerApi;
import messages.StateApi;
import messages.StatusKind;
import messages.ViewApi;
import messages.ViewOptions;
import messages.ViewResult;

import messaging.CallHandler;
import messaging.MessageCallback;

import org.json.JSONException;
import org.json.JSONObject;

import player.PlayerHandle;

import prefs.PreferenceKeys;

import priority.Priorities;

import purchases.ResponseHandler;

import replies.ReplyChannel;

import sizing.CollectionSizes;
import sizing.MapSizes;

import state.StateSource;

import sync.GuardedWork;

import tasks.FailureListener;
import tasks.SuccessListener;

import transport.UploadContext;

import upload.UploadClient;
import upload.UploadResponse;

import util.JsonEncoder;

public final class TaskDispatcher implements SuccessListener, FailureListener, PurchasesListener, CallHandler, GuardedWork, MessageCallback {
    /**
     * Selects the branch each switching method runs and so the type target is cast to; pairing a
     * kind with a target of another type fails with ClassCastException only when the method runs.
     */
    public final int kind;
    /**
     * Receiver of forwarded calls, e.g. an UploadClient for upload or a String channel name for
     * kind 16.
     */
    public final Object target;

    /**
     * Fixes kind at 16 so onMessage treats replies as channel results; only the channel name is
     * kept, for the connection error text, and host is not stored.
     */
    public TaskDispatcher(ChannelHost host, String channelName) {
        this.kind = 16;
        this.target = channelName;
    }

    /**
     * Sends request.second as a gzip-compressed JSON body to the URL in request.first. Returns 500
     * when the connection cannot be opened, 400 when writing the body fails, the Location URL for
     * 301, 302 and 307, the bare code for other non-200 statuses, and for 200 the wait time parsed
     * from the body.
     */
    public UploadResponse upload(PlatformBridge request) throws IOException {
        UploadClient client = (UploadClient) this.target;
        URL url = (URL) request.first;
        String tag = JsonEncoder.tagFor("CctTransportBackend");
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 s, while the read timeout comes from the client.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(client.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed, so the 301/302/307 branch below can hand the Location URL
        // back to the caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.8"}));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        // request.third carries the optional API key; when it is null the header is left out.
        String apiKey = (String) request.third;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only opening the stream and encoding the body map to the 500/400 responses.
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
                try {
                    ValueHolder encoder = client.encoder;
                    LogBatch logBatch = (LogBatch) request.second;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipStream));
                    EncoderConfig config = (EncoderConfig) encoder.value;
                    JsonStreamWriter jsonWriter = new JsonStreamWriter(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
                    jsonWriter.write(logBatch);
                    jsonWriter.finish();
                    // Flushing the BufferedWriter moves its buffered characters into the gzip
                    // stream; only gzipStream is closed afterwards, so without this the tail of
                    // the JSON would be lost.
                    jsonWriter.writer.flush();
                } catch (Throwable th) {
                    try {
                        gzipStream.close();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                    throw th;
                }
                // Closing the gzip stream writes the gzip trailer, so the body is complete before
                // getResponseCode below waits for the server.
                gzipStream.close();
            } catch (Throwable th) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                }
                throw th;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            JsonEncoder.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new UploadResponse(500, null, 0L);
        } catch (EncodeFailure | IOException e) {
            JsonEncoder.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new UploadResponse(400, null, 0L);
        }
        // Exceptions from here on, including a failing getResponseCode, are not mapped to status
        // codes and propagate to the caller.
        int responseCode = connection.getResponseCode();
        String statusTag = JsonEncoder.tagFor("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        JsonEncoder.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        JsonEncoder.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                // Any other status returns with no redirect and a zero wait; e.g. a 503 gives
                // UploadResponse(503, null, 0).
                return new UploadResponse(responseCode, null, 0L);
            }
            // Both the response stream and, when gzip is used, its wrapper are closed, with close
            // failures kept as suppressed exceptions.
            InputStream inputStream = connection.getInputStream();
            UploadResponse response;
            try {
                InputStream bodyStream;
                // The body is unzipped only when the server declares gzip, even though the request
                // accepted gzip.
                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                    bodyStream = new GZIPInputStream(inputStream);
                } else {
                    bodyStream = inputStream;
                }
                try {
                    long waitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(bodyStream))).waitMillis;
                    response = new UploadResponse(responseCode, null, waitMillis);
                } catch (Throwable th) {
                    if (bodyStream != null) {
                        try {
                            bodyStream.close();
                        } catch (Throwable suppressed) {
                            th.addSuppressed(suppressed);
                        }
                    }
                    throw th;
                }
                if (bodyStream != null) {
                    bodyStream.close();
                }
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                }
                throw th;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return response;
        }
        // Returns the Location header as a URL so the caller can resend there, with no wait time.
        return new UploadResponse(responseCode, new URL(connection.getHeaderField("Location")), 0L);
    }

    /**
     * Runs database work for kind 21 and, for every other kind, a rescheduling pass; both branches
     * return null.
     */
    @Override
    public Object execute2() {
        int mode = this.kind;
        Object target = this.target;
        switch (mode) {
            case 21:
                EventBus eventBus = (EventBus) ((StoreHolder) target).store;
                SQLiteDatabase database = eventBus.getDatabase();
                // Deleting the dropped-event rows and stamping the upload time share one
                // transaction, so both commit or neither does; the time comes from the store's
                // clock.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventBus.clock.now()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            default:
                // The target is a quad whose second element is the event store and whose third
                // receives scheduleUpload calls.
                ObjectQuad rescheduler = (ObjectQuad) target;
                SQLiteDatabase db = ((EventBus) rescheduler.second).getDatabase();
                db.beginTransaction();
                ArrayList contexts;
                try {
                    // The join with events keeps only transport contexts that still have at least
                    // one stored event, and distinct yields each such context once.
                    Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        contexts = new ArrayList();
                        while (cursor.moveToNext()) {
                            PlatformBridge builder = UploadContext.builder();
                            builder.setBackendName(cursor.getString(1));
                            builder.third = Priorities.fromInt(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Extras are stored Base64-encoded; a null column stays null rather
                            // than becoming an empty array.
                            builder.second = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                            contexts.add(builder.build());
                        }
                    } finally {
                        cursor.close();
                    }
                    // Reached only after the cursor has been fully read, so a failure while
                    // building contexts skips the success mark and the transaction is rolled back.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Scheduling runs after the transaction has ended, so the database is not held
                // while uploads are queued; each context is scheduled with arguments 1 and false.
                Iterator it = contexts.iterator();
                while (it.hasNext()) {
                    ((PlatformBridge) rescheduler.third).scheduleUpload((UploadContext) it.next(), 1, false);
                }
                return null;
        }
    }

    /**
     * Completes a consume request with the consumed purchase's token. The getClass calls throw
     * NullPointerException on a null argument before the request is completed.
     */
    public void onConsumeResponse(BillingOutcome outcome, String purchaseToken) {
        PurchaseActionRequest request = (PurchaseActionRequest) this.target;
        outcome.getClass();
        purchaseToken.getClass();
        BillingRequest.complete(request, outcome, purchaseToken, new ConsumeCallback(request, 0), 4);
    }

    /**
     * Answers a message-channel call by replying once on result, with a success list from
     * wrapResult or an error list from wrapError; kind picks the API.
     */
    @Override
    public void handleCall(Object call, ReplyChannel result) {
        int mode = this.kind;
        Object target = this.target;
        switch (mode) {
            case 26:
                StateApi stateApi = (StateApi) target;
                List stateReply;
                try {
                    stateReply = JsonEncoder.wrapResult(((StateSource) stateApi).currentState());
                } catch (Throwable th) {
                    // The error list carries three strings: the exception's simple class name, its
                    // toString, and text built from its cause and stack trace.
                    stateReply = JsonEncoder.wrapError(new String[]{th.getClass().getSimpleName(), th.toString(), HashUtils.concatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(th), th.getCause())});
                }
                result.reply(stateReply);
                return;
            case 27:
                PlayerApi playerApi = (PlayerApi) target;
                List playerReply;
                try {
                    playerReply = JsonEncoder.wrapResult(((PlayerHandle) ((Wrapper) playerApi).inner).snapshot());
                } catch (Throwable th) {
                    playerReply = JsonEncoder.wrapError(new String[]{th.getClass().getSimpleName(), th.toString(), HashUtils.concatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(th), th.getCause())});
                }
                result.reply(playerReply);
                return;
            default:
                ViewApi viewApi = (ViewApi) target;
                // These argument checks run outside the try, so a null or mistyped call, view id
                // or options throws out of handleCall instead of producing an error reply.
                call.getClass();
                List list = (List) call;
                Object first = list.get(0);
                first.getClass();
                // The call arguments are a list holding the view id as a Long at index 0 and the
                // options at index 1.
                long viewId = (Long) first;
                Object second = list.get(1);
                second.getClass();
                ViewOptions viewOptions = (ViewOptions) second;
                List viewReply;
                try {
                    ValueHolder holder = (ValueHolder) ((ValueHolder) viewApi).value;
                    StatusKind status = StatusKind.UNKNOWN;
                    // The range check guards the narrowing cast below: e.g. 2147483648L would wrap
                    // to Integer.MIN_VALUE, so such ids skip the lookup.
                    if (viewId >= Integer.MIN_VALUE && viewId <= Integer.MAX_VALUE) {
                        Wrapper wrapper = (Wrapper) holder.value;
                        io.flutter.plugin.platform.PlatformViewsController platformViews = null;
                        // Failures while looking up or notifying the platform views are ignored.
                        try {
                            platformViews = ((EngineRef) wrapper.inner).platformViews;
                        } catch (Throwable ignored) {
                        }
                        if (platformViews != null) {
                            try {
                                platformViews.getPlatformViewById((int) viewId);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    // The reply carries the requested id, the status and true, whether or not the
                    // lookup above ran or found a view.
                    viewReply = JsonEncoder.wrapResult(new ViewResult(viewId, status, true));
                } catch (Throwable th) {
                    viewReply = JsonEncoder.wrapError(new String[]{th.getClass().getSimpleName(), th.toString(), HashUtils.concatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(th), th.getCause())});
                }
                result.reply(viewReply);
                return;
        }
    }

    /**
     * For kind 16 interprets a channel reply; for other kinds reads a key event's handled flag and
     * reports it to the handler held by the target dispatcher.
     */
    @Override
    public void onMessage(Object message) {
        int mode = this.kind;
        Object target = this.target;
        boolean handled = false;
        switch (mode) {
            case 16:
                String channelName = (String) target;
                // A list with more than one entry is read as error code, message and details at
                // indexes 0, 1 and 2; a shorter list counts as success, and a non-list reply means
                // the channel could not be reached.
                if (message instanceof List) {
                    List list = (List) message;
                    if (list.size() > 1) {
                        String errorCode = (String) list.get(0);
                        errorCode.getClass();
                        String errorMessage = (String) list.get(1);
                        errorMessage.getClass();
                        Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError(errorCode, errorMessage, (String) list.get(2)))));
                        return;
                    }
                    Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                    return;
                }
                Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError("channel-error", HashUtils.concat("Unable to establish connection on channel: '", channelName, "'."), ""))));
                return;
            default:
                // The target is another dispatcher whose own target is the KeyResponseHandler.
                TaskDispatcher taskDispatcher = (TaskDispatcher) target;
                // handled stays false when the message is null or has no boolean handled entry,
                // since getBoolean then throws JSONException; the handler is called once unless
                // the JSONObject cast throws.
                if (message != null) {
                    try {
                        handled = ((JSONObject) message).getBoolean("handled");
                    } catch (JSONException e) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
                    }
                }
                ((KeyResponseHandler) taskDispatcher.target).onResponse(handled);
                return;
        }
    }

    /**
     * Forwards a successful task value to the callback type chosen by kind; kinds 3 and 5 share
     * AuthResultCallback, 20 and 24 share ResumeCallback, and any kind without a case is treated
     * as a ValueCallback.
     */
    @Override
    public void onValue(Object value) {
        switch (this.kind) {
            case 1:
                ((TaskCallback) this.target).invoke(value);
                break;
            case 3:
                ((AuthResultCallback) this.target).invoke(value);
                break;
            case 5:
                ((AuthResultCallback) this.target).invoke(value);
                break;
            case 7:
                ((AuthValueCallback) this.target).invoke(value);
                break;
            case 17:
                // Cases 17 to 19 pass the value together with the callback to static handlers on
                // CredentialProviderPlayServicesImpl.
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((CredentialCallback) this.target, value);
                break;
            case 18:
                CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8((CredentialResultCallback) this.target, value);
                break;
            case 19:
                CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y((CredentialErrorCallback) this.target, value);
                break;
            case 20:
                ((ResumeCallback) this.target).invoke(value);
                break;
            case 24:
                ((ResumeCallback) this.target).invoke(value);
                break;
            default:
                ((ValueCallback) this.target).invoke(value);
                break;
        }
    }

    /**
     * Turns a task failure into the target's failure path chosen by kind, using the exception's
     * message as detail.
     */
    @Override
    public void onError(Exception exc) {
        int mode = this.kind;
        Object target = this.target;
        switch (mode) {
            case 2:
                UserIdCleanup cleanup = (UserIdCleanup) target;
                ResponseHandler.logger.error("Tried to clear Block store cached UserID but failed: " + exc.getMessage(), exc);
                // Cleanup continues after logging, so a failed clear still lets it proceed.
                cleanup.proceed();
                break;
            case 4:
                ((AuthResponseSink) target).invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new AuthError("clearAuthorizationToken failed", exc.getMessage())))));
                break;
            case 6:
                ((AuthResponseSink) target).invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new AuthError("revokeAccess failed", exc.getMessage())))));
                break;
            default:
                ((AuthResponseSink) target).invoke(Result.box_impl(Result.constructor_impl(new AuthFailure(AuthErrorCode.AUTHORIZE_FAILURE, exc.getMessage(), null))));
                break;
        }
    }

    /**
     * Converts queried purchases into a map from a token-derived key to a transaction, kept in
     * purchase order, and completes the query request with it; a null outcome, list or token
     * throws NullPointerException.
     */
    @Override
    public void publishPurchases(BillingOutcome outcome, List purchases) {
        QueryPurchasesRequest request = (QueryPurchasesRequest) this.target;
        outcome.getClass();
        purchases.getClass();
        String productType = ((QueryParams) request.params).productType;
        // Initial capacity comes from a size hint with default 10 and is raised to at least 16 for
        // small results.
        int capacity = MapSizes.capacityFor(CollectionSizes.sizeOrDefault(purchases, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap transactions = new LinkedHashMap(capacity);
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            String token = purchase.getPurchaseToken();
            token.getClass();
            // Purchases whose tokens give the same key overwrite earlier entries; every
            // transaction uses the type derived from the request's product type.
            transactions.put(ResponseHandler.keyFor(token), PurchaseMapping.toTransaction(purchase, PreferenceKeys.typeFor(productType), null, null, null, null));
        }
        BillingRequest.complete(request, outcome, transactions, null, 12);
    }

    /**
     * Pushes the Boolean as is to the pair's stream emitter; the owner half is not used here.
     */
    public void setState(Boolean isVisible) {
        ServicePair servicePair = (ServicePair) this.target;
        servicePair.listener.emit(isVisible);
    }

    /**
     * Completes an acknowledge request with the token from the request parameters; a null outcome
     * throws first.
     */
    public void onAcknowledgePurchaseResponse(BillingOutcome outcome) {
        PurchaseActionRequest request = (PurchaseActionRequest) this.target;
        outcome.getClass();
        BillingRequest.complete(request, outcome, ((AcknowledgeParams) request.params).token, new AcknowledgeCallback(request, 0), 4);
    }

    /**
     * General constructor; for each method, the target must have the type that method's branch for
     * kind casts to, and kinds without a case run the default branches.
     */
    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
