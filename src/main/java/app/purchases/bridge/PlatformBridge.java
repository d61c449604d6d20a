/*
 * Bundles many small Android helpers in one class: kind picks the role, and three untyped slots,
 * first, second and third, hold that role's state as its constructor sets it. Roles include an
 * atomic file (base, .new and .bak siblings) and a blob store that writes through per-blob atomic
 * files. Others are an upload job scheduler and event sender, a shared-preferences backend that
 * runs each call on a one-task dispatcher, and a keyboard manager with a text-input fallback. The
 * rest are a device-info handler, a URL opener, a TypedArray font and drawable reader, a layout
 * notifier, a backend timeout tracker and a weighted endpoint ordering. Each method casts the
 * slots to the types its own role's constructor stored, so it only works on a bridge built for
 * that role. Roles also build one another: get() creates the scheduler bridge, and sendEvent fills
 * a builder bridge through setBackendName and reads it back with build().
 */
package app.purchases.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.StatFs;
import android.provider.Settings;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.work.impl.foreground.SystemForegroundService;

import cache.LruStore;

import callbacks.TransportCallback;

import channels.Reply;

import collections.CollectionOps;
import collections.IterableOps;
import collections.MutableCollectionOps;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import common.Checks;
import common.PluginHandle;

import compat.DrawableManager;
import fonts.FontCallback;
import compat.InstanceProvider;

import coroutines.Builders;
import coroutines.Dispatcher;
import coroutines.DispatcherRegistry;

import di.Factory;

import events.EventPipeline;

import embedding.KeyChannel;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;

import encoding.JsonEncoder;

import events.Encoding;
import events.Event;
import events.Priority;

import executors.DefaultDispatcher;
import executors.IoDispatcher;

import factories.ConfigFactory;

import fonts.FontFamilyEntry;
import fonts.FontLocks;

import format.LogFormat;

import inject.ConfigProvider;
import inject.KeyboardChannelHandler;

import intrinsics.SuspendMarkers;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import io.flutter.plugins.urllauncher.WebViewActivity;
import io.flutter.view.FlutterCallbackInformation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.Adler32;

import keyboard.ChannelResponder;
import keyboard.EngineView;
import keyboard.KeyResponder;
import keyboard.KeyboardHost;

import keys.PendingEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import layout.LayoutInfo;

import lazy.LazyValue;

import loader.EngineLoader;

import logging.EventRecordBuilder;

import messaging.CallHandler;
import messaging.Channel;
import messaging.MessageCodec;
import messaging.Messenger;

import models.BackendError;
import models.BackendErrorCode;
import models.LogHandler;
import models.LogLevel;
import models.MessageHolder;
import models.RequestSettings;
import models.StoreType;

import network.ApiEndpoint;
import network.BackendClient;
import network.BackendOutcome;
import network.BackendResponse;
import network.IamToken;
import network.RequestFailure;
import network.RequestResult;
import network.RequestSuccess;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import app.tasks.BillingCallback;
import parsing.LazyProvider;

import events.EventBus;

import prefs.GetValueTask;
import prefs.ListKeysTask;
import prefs.SetBoolTask;
import prefs.SetDeprecatedListTask;
import prefs.SetDoubleTask;
import prefs.SetLongTask;
import prefs.SetStringTask;

import priority.PriorityMapping;

import proto.MessageWriter;

import providers.ValueProvider;

import purchases.BackendErrors;
import purchases.ConfigHolder;
import purchases.ContextSupplier;
import purchases.ErrorParser;
import purchases.LogSettings;

import random.RandomSource;

import reports.MetricsReport;

import resources.ResourceState;

import app.task.DispatchRunnable;
import runnables.OnBackHandler;

import scheduling.ConfigValue;
import scheduling.Flag;
import scheduling.SchedulerConfig;

import sequences.EmptySequence;
import sequences.ItemSequence;
import sequences.SequenceWrapper;

import sources.BlobRef;
import sources.ResolvedSource;
import app.util.SortKeyComparator;
import sources.SourceRotation;
import sources.SourceType;
import sources.WeightedEndpoint;

import app.storage.PurchasesBridge;

import strings.StringUtils;

import support.StateSlot;
import support.TabsIntentBuilder;
import support.WindowLayoutSource;

import app.tasks2.TaskRunner;

import threads.NamedThreadFactory;

import transport.EncodedPayload;
import transport.EncodedEvent;
import transport.UploadContext;
import transport.UploadRuntime;

import typeface.TypefaceLoader;

import urls.BrowserSettings;
import urls.IntentChecker;
import urls.NoActivityException;
import urls.TabSettings;
import urls.UrlHandler;

import app.work.HashUtils;

import widgets.WidgetViewIds;

import window.ListenerEntry;
import window.WindowBackend;

import xml.FontXmlParser;

public final class PlatformBridge implements CallHandler, SharedPreferencesAsyncApi, UrlHandler, Factory {
    /**
     * Role tag set by each constructor; get() and toString() switch on it, while the other methods
     * do not check it and rely on the caller holding a bridge of the right role.
     */
    public int kind;
    /**
     * First slot of role state, for example the Context, the base File of an atomic file, the
     * responder array of the keyboard manager or the ordered endpoint list.
     */
    public Object first;
    /**
     * Second slot; for the blob store it is also the monitor object, and for the keyboard manager
     * the set of events being redispatched.
     */
    public Object second;
    /**
     * Third slot; several roles fill it lazily, such as the blob-ref set, the reusable TypedValue
     * in getFont and the last posted lifecycle runnable.
     */
    public Object third;
    /**
     * Shared bridge created on the first getInstance call and returned by every later call.
     */
    public static PlatformBridge instance;

    /**
     * Orders endpoints by priority group and, inside each group, by a weighted random draw, then
     * sets up an iterator so nextItem hands them out one at a time; third gets the first endpoint,
     * or null for an empty list.
     */
    public PlatformBridge(List endpoints, RandomSource random) {
        this.kind = 28;
        // getClass forces a NullPointerException on a null random source before any work is done.
        random.getClass();
        // LinkedHashMap keeps the groups in first-seen order; endpoints with equal priority share
        // one list, in input order.
        LinkedHashMap groups = new LinkedHashMap<>();
        Iterator iterator = endpoints.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Integer priority = ((WeightedEndpoint) item).priority;
            Object group = groups.get(priority);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(priority, group);
            }
            ((List) group).add(item);
        }
        // Group entries are reordered by SortKeyComparator(2) before flattening, so the order of
        // the groups in the result comes from that comparator, not from the input.
        Iterable sortedGroups = IterableOps.sortedWith(groups.entrySet(), new SortKeyComparator(2));
        ArrayList ordered = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedGroups) {
            List value = (List) entry.getValue();
            value.getClass();
            // Groups of one endpoint are appended unchanged; larger groups are rebuilt into
            // shuffled, which replaces value so the reordered list is what gets appended.
            if (value.size() > 1) {
                ArrayList remaining = new ArrayList<>(value);
                ArrayList shuffled = new ArrayList<>(remaining.size());
                value = shuffled;
                // Weighted random draw without replacement within one priority group.
                while (remaining.size() > 1) {
                    // Weights are recomputed every round from the endpoints still remaining, and a
                    // negative weight counts as 0.
                    ArrayList weights = new ArrayList<>(CollectionOps.sizeOrDefault(remaining, 10));
                    int size = remaining.size();
                    int index = 0;
                    while (index < size) {
                        Object candidate = remaining.get(index);
                        index++;
                        weights.add(Integer.valueOf(Math.max(0, ((WeightedEndpoint) candidate).weight)));
                    }
                    int weightCount = weights.size();
                    // The running total is summed in a long and capped at Integer.MAX_VALUE, so
                    // many large weights cannot overflow the int bound passed to nextInt.
                    int total = 0;
                    int position = 0;
                    while (position < weightCount) {
                        Object weight = weights.get(position);
                        position++;
                        long sum = (long) total + ((Number) weight).intValue();
                        if (sum > Integer.MAX_VALUE) {
                            sum = Integer.MAX_VALUE;
                        }
                        total = (int) sum;
                    }
                    int chosen;
                    // Example with weights 3 and 1: the total is 4. A roll of 0, 1 or 2 drops
                    // below zero after subtracting 3 and picks index 0 (three chances in four). A
                    // roll of 3 reaches 0, then -1 after subtracting 1, and picks index 1.
                    if (total > 0) {
                        int roll = random.nextInt(total);
                        int last = weights.size() - 1;
                        int count = weights.size();
                        chosen = 0;
                        while (true) {
                            // Running past the end picks the last index; this is reached only if
                            // no subtraction takes the roll below zero.
                            if (chosen >= count) {
                                chosen = last;
                                break;
                            }
                            roll -= ((Number) weights.get(chosen)).intValue();
                            if (roll < 0) {
                                break;
                            }
                            chosen++;
                        }
                    } else {
                        chosen = random.nextInt(remaining.size());
                    }
                    // Removing the pick makes this a draw without replacement; the loop stops with
                    // one endpoint left, which is appended without a roll.
                    shuffled.add(remaining.remove(chosen));
                }
                shuffled.add(IterableOps.first(remaining));
            }
            MutableCollectionOps.addAll(ordered, value);
        }
        // first keeps the full ordered list, second the iterator that nextItem advances, and third
        // the current endpoint taken from that iterator.
        this.first = ordered;
        this.second = ordered.iterator();
        this.third = nextItem();
    }

    /**
     * Slots supplied directly; get() uses this to build the scheduler bridge, and the no-argument
     * constructor uses it for three long arrays.
     */
    public PlatformBridge(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Both second and third point to the same new l_2 instance; toString for kind 5 starts its
     * walk from second.
     */
    public PlatformBridge(String name) {
        this.kind = 5;
        this.third = this.second = new com.google.android.gms.internal.play_billing.l_2();
        this.first = name;
    }

    /**
     * Timeout-tracking role: third maps a key to the time its main source last timed out, read by
     * timeoutMillis and written by recordOutcome.
     */
    public PlatformBridge(ConfigHolder configHolder) {
        this.kind = 21;
        ErrorParser errorParser = new ErrorParser();
        this.first = configHolder;
        this.second = errorParser;
        this.third = new ConcurrentHashMap<>();
    }

    /**
     * Stores the client and settings as given, with a fresh plain Object in third.
     */
    public PlatformBridge(BackendClient client, RequestSettings settings) {
        this.kind = 22;
        this.first = client;
        this.second = settings;
        this.third = new Object();
    }

    /**
     * Lifecycle role used by postDispatch: a LifecycleRegistry for the service and a Handler on
     * the main looper; third stays null until the first runnable is posted.
     */
    public PlatformBridge(SystemForegroundService systemForegroundService) {
        this.kind = 1;
        this.first = new androidx.lifecycle.LifecycleRegistry(systemForegroundService);
        this.second = new Handler(Looper.getMainLooper());
    }

    /**
     * Leaves all three slots null; getInstance fills them after construction.
     */
    public PlatformBridge(int kind) {
        this.kind = kind;
    }

    /**
     * Event-sending role read by sendEvent: the upload context in first, the payload encoding in
     * second and the upload runtime in third.
     */
    public PlatformBridge(UploadContext uploadContext, Encoding encoding, PluginHandle handle, UploadRuntime runtime) {
        this.kind = 12;
        this.first = uploadContext;
        this.second = encoding;
        this.third = runtime;
    }

    /**
     * The kind argument chooses what is stored. Kind 20 keeps a lazily built value, an ErrorParser
     * and a StateSlot under the cache folder. Kind 27 is the blob store with a plain lock object.
     * Any other kind stores the context with an IntentChecker.
     */
    public PlatformBridge(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 20: {
                ContextSupplier supplier = new ContextSupplier(context, 2);
                LazyValue lazyValue = new LazyValue(supplier);
                ErrorParser errorParser = new ErrorParser();
                StateSlot payloads = new StateSlot(context.getCacheDir(), "etag_payloads", false);
                this.first = lazyValue;
                this.second = errorParser;
                this.third = payloads;
                return;
            }
            case 27:
                this.first = context;
                // This plain Object is the monitor for writeBlob, clearBlobs and hasBlob; third
                // stays null until blobRefs first scans the folder.
                this.second = new Object();
                return;
            default: {
                IntentChecker intentChecker = new IntentChecker(context);
                this.first = context;
                this.second = intentChecker;
                return;
            }
        }
    }

    /**
     * Atomic-file role: writes go to the .new sibling and are renamed over the base file. A .bak
     * sibling, when present, is treated as the good copy and is restored over the base first.
     */
    public PlatformBridge(File file) {
        this.kind = 0;
        this.first = file;
        this.second = new File(file.getPath() + ".new");
        this.third = new File(file.getPath() + ".bak");
    }

    /**
     * Attribute-reading role: getDrawable, getFont and recycle read the TypedArray in second, and
     * getFont keeps its reusable TypedValue in third.
     */
    public PlatformBridge(Context context, TypedArray typedArray) {
        this.kind = 14;
        this.first = context;
        this.second = typedArray;
    }

    /**
     * Stores the handler with an empty CopyOnWriteArrayList in second and an empty HashMap in
     * third.
     */
    public PlatformBridge(OnBackHandler handler) {
        this.kind = 2;
        this.second = new CopyOnWriteArrayList<>();
        this.third = new HashMap<>();
        this.first = handler;
    }

    /**
     * Three zeroed long arrays of length 10 under kind 9.
     */
    public PlatformBridge() {
        this(new long[10], new long[10], new long[10], 9);
    }

    /**
     * Copies each array with Arrays.copyOf, so changes to the new bridge's arrays do not reach the
     * source bridge; each source slot must hold a long[], which is cut or zero-padded to 10
     * entries.
     */
    public PlatformBridge(PlatformBridge original) {
        this.kind = 9;
        this.first = Arrays.copyOf((long[]) original.first, 10);
        this.second = Arrays.copyOf((long[]) original.second, 10);
        this.third = Arrays.copyOf((long[]) original.third, 10);
    }

    /**
     * Keyboard role: first holds two responders that share the host's binary messenger, second the
     * set of events being redispatched, and third the host.
     */
    public PlatformBridge(KeyboardHost host) {
        this.kind = 25;
        this.second = new HashSet<>();
        this.third = host;
        EngineView view = (EngineView) host;
        ChannelResponder channelResponder = new ChannelResponder(view.getBinaryMessenger());
        KeyChannel keyChannel = new KeyChannel(view.getBinaryMessenger());
        // handleKeyEvent offers each event to the responders in the order of this array.
        this.first = new KeyResponder[]{channelResponder, new io.flutter.plugin.platform.k(keyChannel)};
        Messenger channelMessenger = view.getBinaryMessenger();
        KeyboardChannelHandler handler = new KeyboardChannelHandler();
        MessageHolder holder = new MessageHolder(handler);
        // Registers a handler on the "flutter/keyboard" channel with the standard codec; the
        // handler's manager field is pointed at this bridge only after registration.
        new Channel(channelMessenger, "flutter/keyboard", MessageCodec.INSTANCE).setHandler(holder);
        handler.manager = this;
    }

    /**
     * Shared-preferences role: every API call below runs on third, an IO dispatcher limited to one
     * task at a time, so reads and writes run one after another rather than in parallel.
     */
    public PlatformBridge(Context context, PluginHandle handle) {
        this.kind = 6;
        // getClass forces a NullPointerException on a null context or handle before anything is
        // stored.
        context.getClass();
        handle.getClass();
        this.first = context;
        this.second = handle;
        DefaultDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        this.third = IoDispatcher.INSTANCE.limitedParallelism(1);
        try {
            // A registration failure is logged and swallowed, so construction still completes with
            // all three slots set.
            new SharedPreferencesAsyncApiRegistrar().register((Messenger) handle, this, "shared_preferences");
        } catch (Exception e) {
            Log.e("SharedPreferencesPlugin", "Received exception while setting up SharedPreferencesBackend", e);
        }
    }

    /**
     * Layout role: third remembers the last LayoutInfo per activity and, being a WeakHashMap, does
     * not keep an activity reachable; the lock in second guards that map.
     */
    public PlatformBridge(WindowLayoutSource source) {
        this.kind = 16;
        this.first = source;
        this.second = new ReentrantLock();
        this.third = new WeakHashMap<>();
    }

    /**
     * Parses a token-refresh body, converts it with decoder and maps it to a RequestResult: a
     * token yields success, and a response without one yields a failure whose error depends on
     * whether the response itself counts as successful.
     */
    public static RequestResult refreshIamToken(String body, BillingCallback decoder) {
        RequestFailure failure;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (JSONException) null;
            }
            BackendResponse response = (BackendResponse) decoder.invoke(JsonEncoder.parse(body));
            IamToken token = JsonEncoder.readToken(response);
            if (token != null) {
                return new RequestSuccess(token);
            }
            // A successful response without a token is reported as UnexpectedBackendResponseError;
            // an unsuccessful one keeps the backend's own error through toError.
            return new RequestFailure(BackendErrors.isSuccess(response)
                    ? new BackendError(BackendErrorCode.UnexpectedBackendResponseError, "No access token in refresh")
                    : BackendErrors.toError(response));
        } catch (IOException e) {
            // I/O and JSON failures are logged and converted with fromException, so callers get a
            // RequestFailure instead of an exception.
            BackendErrors.log.error("IAM token refresh failed.", e);
            failure = new RequestFailure(BackendErrors.fromException(e));
        } catch (JSONException e) {
            BackendErrors.log.error("IAM token refresh failed.", e);
            failure = new RequestFailure(BackendErrors.fromException(e));
        }
        return failure;
    }

    /**
     * Moves source onto target, first deleting target if it is a directory. Failures are only
     * logged, so callers cannot tell a failed rename from a successful one.
     */
    public static void renameFile(File source, File target) {
        if (target.isDirectory() && !target.delete()) {
            Log.e("AtomicFile", "Failed to delete file which is a directory " + target);
        }
        if (!source.renameTo(target)) {
            Log.e("AtomicFile", "Failed to rename " + source + " to " + target);
        }
    }

    /**
     * A null file name selects the "<package>_preferences" file.
     */
    public static final SharedPreferences getPreferences(PlatformBridge bridge, SharedPreferencesPigeonOptions options) {
        bridge.getClass();
        String fileName = options.getFileName();
        // first must hold a Context, as the shared-preferences role stores it.
        Context context = (Context) bridge.first;
        if (fileName == null) {
            SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            preferences.getClass();
            return preferences;
        }
        SharedPreferences preferences = context.getSharedPreferences(options.getFileName(), Context.MODE_PRIVATE);
        preferences.getClass();
        return preferences;
    }

    /**
     * Deletes one blob file; a false return and a SecurityException are both logged and otherwise
     * ignored, so clearBlobs goes on with the next file.
     */
    public static void deleteBlob(File file) {
        try {
            if (!file.delete()) {
                BackendErrors.log.error("Failed to delete unreferenced remote config blob '" + file.getName() + "'.", null);
            }
        } catch (SecurityException e) {
            BackendErrors.log.error("Failed to delete unreferenced remote config blob '" + file.getName() + "'.", e);
        }
    }

    /**
     * Copies each header into a Bundle as a string keyed by the header name; an empty map gives an
     * empty Bundle, and every value must be a String or the cast fails.
     */
    public static Bundle headersToBundle(Map headers) {
        Bundle bundle = new Bundle();
        for (String name : (Set<String>) headers.keySet()) {
            bundle.putString(name, (String) headers.get(name));
        }
        return bundle;
    }

    /**
     * Builds the shared bridge on first use. Its first slot is an EngineLoader with a new
     * FlutterJNI, not yet initialized or started; second is a PurchasesBridge(3); third is the
     * thread pool the loader also uses.
     */
    public static PlatformBridge getInstance() {
        if (PlatformBridge.instance == null) {
            PurchasesBridge purchasesBridge = new PurchasesBridge(3);
            NamedThreadFactory threadFactory = new NamedThreadFactory();
            threadFactory.count = 0;
            // Cached thread pool: threads are made on demand by NamedThreadFactory, whose counter
            // starts at 0.
            ExecutorService service = Executors.newCachedThreadPool(threadFactory);
            FlutterJNI flutterJNI = new FlutterJNI();
            EngineLoader loader = new EngineLoader();
            loader.initialized = false;
            loader.started = false;
            loader.jni = flutterJNI;
            loader.executor = service;
            PlatformBridge bridge = new PlatformBridge(23);
            bridge.first = loader;
            bridge.second = purchasesBridge;
            bridge.third = service;
            PlatformBridge.instance = bridge;
        }
        return PlatformBridge.instance;
    }

    /**
     * Releases the TypedArray held by the attribute-reading role; a recycled TypedArray must not
     * be read again, so getDrawable and getFont cannot follow this call.
     */
    public void recycle() {
        ((TypedArray) this.second).recycle();
    }

    /**
     * Schedules a JobScheduler job for one upload context. The job id is derived from the context,
     * so repeated calls target the same job. Unless force is set, a pending job with that id and
     * an attempt number at least as high turns this call into a no-op.
     */
    public void scheduleUpload(UploadContext uploadContext, int attemptNumber, boolean force) {
        SchedulerConfig config = (SchedulerConfig) this.third;
        Context context = (Context) this.first;
        ComponentName componentName = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        // The job id is a checksum over package, backend, priority and extras.
        Adler32 checksum = new Adler32();
        checksum.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = uploadContext.backendName;
        checksum.update(backendName.getBytes(Charset.forName("UTF-8")));
        // Priority is hashed as its mapped int in 4 bytes, big-endian by ByteBuffer's default
        // order.
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        Priority priority = uploadContext.priority;
        checksum.update(byteBuffer.putInt(PriorityMapping.toInt(priority)).array());
        byte[] extras = uploadContext.extras;
        if (extras != null) {
            checksum.update(extras);
        }
        // Adler32 yields an unsigned 32-bit value in a long; the int cast keeps the low 32 bits,
        // so the id may be negative.
        int jobId = (int) checksum.getValue();
        pending: {
            // The loop walks pending jobs until one has jobId; if none matches it leaves the block
            // and a job is scheduled. A pending job without an attemptNumber extra reads as 0.
            if (!force) {
                Iterator<JobInfo> iterator = jobScheduler.getAllPendingJobs().iterator();
                JobInfo info;
                int attempt;
                do {
                    if (!iterator.hasNext()) {
                        break pending;
                    }
                    info = iterator.next();
                    attempt = info.getExtras().getInt("attemptNumber");
                } while (info.getId() != jobId);
                // Example: a pending job holds attempt 2; a request for attempt 1 or 2 returns
                // here, while attempt 3 goes on and schedules a job that replaces it under the
                // same id.
                if (attempt >= attemptNumber) {
                    JsonEncoder.logDebug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", uploadContext);
                    return;
                }
            }
        }
        EventBus eventBus = (EventBus) this.second;
        // Reads the stored next request time for this backend and mapped priority; with no row the
        // value is 0.
        Cursor cursor = eventBus.getDatabase()
                .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[]{backendName, String.valueOf(PriorityMapping.toInt(priority))});
        Long nextRequest;
        try {
            if (cursor.moveToNext()) {
                nextRequest = cursor.getLong(0);
            } else {
                nextRequest = 0L;
            }
        } finally {
            // Closed in finally so the cursor is released even if reading the column throws.
            cursor.close();
        }
        long nextRequestMs = nextRequest;
        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        // The minimum delay comes from the scheduler config for this priority, the stored
        // next-request time and the attempt number.
        builder.setMinimumLatency(config.delayFor(priority, nextRequestMs, attemptNumber));
        // The priority's flags set the constraints: an unmetered network if NETWORK_UNMETERED is
        // present, any network otherwise, plus charging and idle requirements when those flags are
        // present.
        Set flags = ((ConfigValue) config.configs.get(priority)).flags;
        if (flags.contains(Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
        } else {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        }
        if (flags.contains(Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // The extras carry the attempt, backend name, mapped priority and Base64 extras, so the
        // upload context can be rebuilt when the job runs; attemptNumber is also what the
        // duplicate check above reads.
        PersistableBundle bundle = new PersistableBundle();
        bundle.putInt("attemptNumber", attemptNumber);
        bundle.putString("backendName", backendName);
        bundle.putInt("priority", PriorityMapping.toInt(priority));
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, Base64.DEFAULT));
        }
        builder.setExtras(bundle);
        Object[] arguments = {uploadContext, jobId, config.delayFor(priority, nextRequestMs, attemptNumber), nextRequest, attemptNumber};
        // The message is formatted only when debug logging is enabled for the derived tag.
        String tag = JsonEncoder.tagFor("JobInfoScheduler");
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", arguments));
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Wraps the event's payload bytes into a record and hands it to the runtime's pipeline
     * executor. The record is addressed to a copy of the stored upload context with the same
     * backend name and extras but with the priority forced to DEFAULT.
     */
    public void sendEvent(Event event) {
        TransportCallback callback = new TransportCallback();
        UploadRuntime runtime = (UploadRuntime) this.third;
        UploadContext uploadContext = (UploadContext) this.first;
        Encoding encoding = (Encoding) this.second;
        EventPipeline scheduler = runtime.scheduler;
        // The builder is itself a bridge: setBackendName fills first, extras go into second and
        // priority into third, which build() reads back.
        PlatformBridge contextBuilder = UploadContext.builder();
        contextBuilder.setBackendName(uploadContext.backendName);
        contextBuilder.third = Priority.DEFAULT;
        contextBuilder.second = uploadContext.extras;
        UploadContext prioritized = contextBuilder.build();
        EventRecordBuilder recordBuilder = new EventRecordBuilder();
        recordBuilder.metadata = new HashMap<>();
        // Event time and uptime come from the runtime's two clocks at the moment of sending.
        recordBuilder.eventMillis = runtime.eventClock.getTime();
        recordBuilder.uptimeMillis = runtime.uptimeClock.getTime();
        recordBuilder.transportName = "PLAY_BILLING_LIBRARY";
        recordBuilder.payload = new EncodedPayload(encoding, event.payload.toByteArray());
        recordBuilder.code = null;
        EncodedEvent record = recordBuilder.build();
        // This method returns without waiting for the TaskRunner to run on the executor.
        scheduler.executor.execute(new TaskRunner(scheduler, prioritized, callback, record));
    }

    /**
     * A null name is not stored; a failure message is passed to TransportCallback.fail instead.
     */
    public void setBackendName(String backendName) {
        if (backendName != null) {
            this.first = backendName;
            return;
        }
        TransportCallback.fail("Null backendName");
    }

    /**
     * Opens the .new file for a fresh write. A leftover .bak is renamed over the base file first,
     * so a backup wins over any base present. If the open fails, parent folders are created and
     * the open is retried once.
     */
    public FileOutputStream startWrite() throws IOException {
        File newFile = (File) this.second;
        File backupFile = (File) this.third;
        if (backupFile.exists()) {
            PlatformBridge.renameFile(backupFile, (File) this.first);
        }
        try {
            return new FileOutputStream(newFile);
        } catch (FileNotFoundException fileNotFoundException) {
            // mkdirs returning false gives an IOException naming the new file; a second failed
            // open is wrapped with its cause.
            if (!newFile.getParentFile().mkdirs()) {
                throw new IOException("Failed to create directory for " + newFile);
            }
            try {
                return new FileOutputStream(newFile);
            } catch (FileNotFoundException e) {
                throw new IOException("Failed to create new file " + newFile, e);
            }
        }
    }

    public boolean hasCustomTabsPackage() {
        Context context = (Context) this.first;
        List packages = Collections.EMPTY_LIST;
        PackageManager packageManager = context.getPackageManager();
        List candidates;
        if (packages == null) {
            candidates = new ArrayList<>();
        } else {
            candidates = packages;
        }
        ResolveInfo info = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        if (info != null) {
            String defaultPackage = info.activityInfo.packageName;
            ArrayList withDefault = new ArrayList<>(candidates.size() + 1);
            withDefault.add(defaultPackage);
            if (packages != null) {
                withDefault.addAll(packages);
            }
            candidates = withDefault;
        }
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        Iterator iterator = candidates.iterator();
        String found;
        do {
            if (!iterator.hasNext()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Log.w("CustomTabsClient",
                            "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
                }
                found = null;
                break;
            }
            found = (String) iterator.next();
            intent.setPackage(found);
        } while (packageManager.resolveService(intent, 0) == null);
        return found != null;
    }

    /**
     * Saves one remote-config blob with its ref as the file name. A ref that does not match
     * BlobRef.PATTERN is refused before touching disk. The bytes go through an atomic file, and
     * the ref joins the known set only after finishWrite returns.
     */
    public boolean writeBlob(byte[] data, String ref) {
        ref.getClass();
        File file = BlobRef.PATTERN.matches(ref) ? new File(this.blobDirectory(), ref) : null;
        if (file == null) {
            BackendErrors.log.error("Refusing to write remote config blob with malformed ref '" + ref + "'.", null);
            return false;
        }
        try {
            PlatformBridge atomicFile = new PlatformBridge(file);
            FileOutputStream fileOutputStream = atomicFile.startWrite();
            try {
                fileOutputStream.write(data);
                atomicFile.finishWrite(fileOutputStream);
            } catch (IOException e) {
                // A failed write deletes the partial .new file and rethrows, so the outer handler
                // logs and returns false.
                atomicFile.failWrite(fileOutputStream);
                throw e;
            }
            // The file work runs outside the lock; only the in-memory ref set is changed while
            // holding second.
            synchronized (this.second) {
                this.blobRefs().add(ref);
            }
            return true;
        } catch (IOException e) {
            BackendErrors.log.error("Failed to persist remote config blob '" + ref + "' to disk.", e);
            return false;
        }
    }

    /**
     * Blobs live two fixed levels below the no-backup files folder, which Android leaves out of
     * automatic backups.
     */
    public File blobDirectory() {
        return new File(new File(((Context) this.first).getNoBackupFilesDir(), "RevenueCat"), "blobs");
    }

    /**
     * Checks both required fields and names every one missing. Example: with backendName null and
     * priority set the message is "Missing required properties: backendName"; with both null it is
     * "Missing required properties: backendName priority". Extras in second may be null.
     */
    public UploadContext build() {
        String missing = (String) this.first == null ? " backendName" : "";
        if ((Priority) this.third == null) {
            missing = missing.concat(" priority");
        }
        if (missing.isEmpty()) {
            return new UploadContext((String) this.first, (byte[]) this.second, (Priority) this.third);
        }
        // If Checks.fail returns instead of throwing, null is returned.
        Checks.fail("Missing required properties:".concat(missing));
        return null;
    }

    @Override
    public Object clear(List allowList, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // Runs the clear task on the one-task dispatcher. The COROUTINE_SUSPENDED marker is passed
        // through so the caller suspends; any finished result is replaced by Unit.
        Object result = Builders.withContext((Dispatcher) this.third, new ListKeysTask(this, options, allowList, null, 0), continuation);
        if (result == SuspendMarkers.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes every file in the blob folder while holding the lock, then installs an empty set
     * rather than null, so blobRefs does not rescan. A file that failed to delete is still dropped
     * from the set.
     */
    public void clearBlobs() {
        synchronized (this.second) {
            File directory = this.blobDirectory();
            if (directory.exists()) {
                File[] files = directory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.getClass();
                        PlatformBridge.deleteBlob(file);
                    }
                }
            }
            this.third = new LinkedHashSet<>();
        }
    }

    /**
     * Checks the in-memory set under the lock; the first call loads it from the folder listing.
     */
    public boolean hasBlob(String ref) {
        ref.getClass();
        boolean contains;
        synchronized (this.second) {
            contains = this.blobRefs().contains(ref);
        }
        return contains;
    }

    /**
     * Returns the next API source from the rotation with its URL parsed. A malformed URL is logged
     * at WARN when the level allows, marked failed and skipped; null means the rotation returned
     * no further API source.
     */
    public ApiEndpoint nextApiSource() {
        SourceRotation rotation = (SourceRotation) this.first;
        while (true) {
            ResolvedSource source = rotation.next(SourceType.API);
            if (source == null) {
                return null;
            }
            try {
                return new ApiEndpoint(source, new URL(source.endpoint.url));
            } catch (MalformedURLException e) {
                LogLevel level = LogLevel.WARN;
                LogHandler log = BackendErrors.log;
                if (LogSettings.level.compareTo(level) <= 0) {
                    log.warn(LogFormat.prefix(level, new StringBuilder("[Purchases] - ")),
                            "Skipping API source with malformed url " + source.endpoint.url + ": " + e);
                }
                rotation.markFailed(source);
            }
        }
    }

    @Override
    public Object get() {
        // Kind 13 builds an UploadRuntime from its three providers plus two new clocks. Every
        // other kind reads a Context, an EventBus and a SchedulerConfig from providers and returns
        // a new kind 24 bridge holding them in that order, as scheduleUpload expects.
        switch (this.kind) {
            case 13: {
                PurchasesBridge eventClock = new PurchasesBridge(8);
                PurchasesBridge uptimeClock = new PurchasesBridge(7);
                EventPipeline scheduler = (EventPipeline) ((LazyProvider) this.first).get();
                WidgetViewIds viewIds = (WidgetViewIds) ((InstanceProvider) this.second).get();
                ConfigProvider configProvider = (ConfigProvider) ((ConfigProvider) this.third).get();
                return new UploadRuntime(eventClock, uptimeClock, scheduler, viewIds, configProvider);
            }
            default: {
                Context context = (Context) ((ValueProvider) this.first).get();
                EventBus eventBus = (EventBus) ((ValueProvider) this.second).get();
                SchedulerConfig config = (SchedulerConfig) ((ConfigFactory) this.third).get();
                return new PlatformBridge(context, eventBus, config, 24);
            }
        }
    }

    @Override
    public Object getAll(List allowList, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // Returns the task's result directly, unlike clear and the setters, which return Unit.
        return Builders.withContext((Dispatcher) this.third, new ListKeysTask(this, options, allowList, null, 1), continuation);
    }

    @Override
    public Object getBool(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // Each typed getter passes its own mode number to GetValueTask, which does the read on the
        // one-task dispatcher.
        return Builders.withContext((Dispatcher) this.third, new GetValueTask(this, options, key, null, 0), continuation);
    }

    @Override
    public Object getDouble(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return Builders.withContext((Dispatcher) this.third, new GetValueTask(this, options, key, null, 1), continuation);
    }

    @Override
    public Object getInt(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return Builders.withContext((Dispatcher) this.third, new GetValueTask(this, options, key, null, 2), continuation);
    }

    @Override
    public Object getKeys(List allowList, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // Uses the same list task as getAll and clear, told apart by mode 2.
        return Builders.withContext((Dispatcher) this.third, new ListKeysTask(this, options, allowList, null, 2), continuation);
    }

    @Override
    public Object getPlatformEncodedStringList(String key, SharedPreferencesPigeonOptions options,
            Continuation continuation) {
        return Builders.withContext((Dispatcher) this.third, new GetValueTask(this, options, key, null, 3), continuation);
    }

    @Override
    public Object getString(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return Builders.withContext((Dispatcher) this.third, new GetValueTask(this, options, key, null, 4), continuation);
    }

    @Override
    public Object getStringList(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return Builders.withContext((Dispatcher) this.third, new GetValueTask(this, options, key, null, 5), continuation);
    }

    /**
     * Picks the subscription-management URL for the configured store: each of the three listed
     * store types maps to a fixed URL. Any other store gives JSONObject.NULL, so a caller building
     * JSON gets an explicit null value rather than a Java null.
     */
    public Object managementUrl() {
        StoreType store = ((ConfigHolder) this.second).store;
        store.getClass();
        Object url;
        switch (store) {
            case PLAY_STORE:
                url = "https://play.google.com/store/account/subscriptions";
                break;
            case AMAZON:
                url = "amzn://apps/library/subscriptions";
                break;
            case GALAXY:
                url = "samsungapps://SubscriptionList/";
                break;
            default:
                url = null;
                break;
        }
        if (url == null) {
            url = JSONObject.NULL;
            url.getClass();
        }
        return url;
    }

    /**
     * Encodes a MetricsReport through a MessageWriter built from this bridge's two encoder maps
     * and its fallback encoder. MetricsReport must have an entry in the first map, or an
     * EncodingException is thrown before anything is written.
     */
    public void encode(MetricsReport report, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap encoders = (HashMap) this.first;
        MessageWriter writer = new MessageWriter(byteArrayOutputStream, encoders, (HashMap) this.second, (ObjectEncoder) this.third);
        Encoder encoder = (ObjectEncoder) encoders.get(MetricsReport.class);
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(MetricsReport.class));
        }
        encoder.encode(report, writer);
    }

    /**
     * Abandons a write: sync and close errors are logged and ignored, then the .new file is
     * deleted so the base file stays as it was.
     */
    public void failWrite(FileOutputStream fileOutputStream) {
        File file = (File) this.second;
        try {
            fileOutputStream.getFD().sync();
        } catch (IOException e) {
            Log.e("AtomicFile", "Failed to sync file output stream");
        }
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            Log.e("AtomicFile", "Failed to close file output stream", e);
        }
        if (!file.delete()) {
            Log.e("AtomicFile", "Failed to delete new file " + file);
        }
    }

    /**
     * Commits a write: syncs before closing so the bytes reach disk, then renames .new over the
     * base file. Sync and close errors are only logged, so the rename still happens after a failed
     * sync.
     */
    public void finishWrite(FileOutputStream fileOutputStream) {
        try {
            fileOutputStream.getFD().sync();
        } catch (IOException e) {
            Log.e("AtomicFile", "Failed to sync file output stream");
        }
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            Log.e("AtomicFile", "Failed to close file output stream", e);
        }
        PlatformBridge.renameFile((File) this.second, (File) this.first);
    }

    @Override
    public void onMethodCall(MessageHolder call, Reply reply) {
        call.getClass();
        // Only "getDeviceInfo" is answered; any other method gets notImplemented. The reply map
        // holds build fields, a physical-device guess, named system features, disk and RAM sizes
        // and a nested version map.
        if (((String) call.payload).equals("getDeviceInfo")) {
            HashMap map = new HashMap<>();
            map.put("board", Build.BOARD);
            map.put("bootloader", Build.BOOTLOADER);
            String brand = Build.BRAND;
            map.put("brand", brand);
            String device = Build.DEVICE;
            map.put("device", device);
            map.put("display", Build.DISPLAY);
            String fingerprint = Build.FINGERPRINT;
            map.put("fingerprint", fingerprint);
            String hardware = Build.HARDWARE;
            map.put("hardware", hardware);
            map.put("host", Build.HOST);
            map.put("id", Build.ID);
            String manufacturer = Build.MANUFACTURER;
            map.put("manufacturer", manufacturer);
            String model = Build.MODEL;
            map.put("model", model);
            String product = Build.PRODUCT;
            map.put("product", product);
            map.put("time", Build.TIME);
            // The device name setting is read only on Android 7.1 and newer; a missing setting
            // becomes an empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                String deviceName = Settings.Global.getString((ContentResolver) this.third, "device_name");
                map.put("name", deviceName == null ? "" : deviceName);
            }
            String[] abis32 = Build.SUPPORTED_32_BIT_ABIS;
            map.put("supported32BitAbis", JsonEncoder.listOf(Arrays.copyOf(abis32, abis32.length)));
            String[] abis64 = Build.SUPPORTED_64_BIT_ABIS;
            map.put("supported64BitAbis", JsonEncoder.listOf(Arrays.copyOf(abis64, abis64.length)));
            String[] abis = Build.SUPPORTED_ABIS;
            map.put("supportedAbis", JsonEncoder.listOf(Arrays.copyOf(abis, abis.length)));
            map.put("tags", Build.TAGS);
            map.put("type", Build.TYPE);
            brand.getClass();
            // The emulator guess is true if brand and device both start with "generic", if the
            // fingerprint starts with "generic" or "unknown", or if hardware, model, manufacturer
            // or product contains one of the listed markers. Example: fingerprint "generic/sdk/x"
            // gives true, so isPhysicalDevice is false.
            boolean genericBrand = brand.startsWith("generic");
            int index = 0;
            boolean emulator;
            check: {
                if (genericBrand) {
                    device.getClass();
                    if (device.startsWith("generic")) {
                        emulator = true;
                        break check;
                    }
                }
                fingerprint.getClass();
                if (!fingerprint.startsWith("generic") && !fingerprint.startsWith("unknown")) {
                    hardware.getClass();
                    if (!StringUtils.contains(hardware, "goldfish") && !StringUtils.contains(hardware, "ranchu")) {
                        model.getClass();
                        if (!StringUtils.contains(model, "google_sdk") && !StringUtils.contains(model, "Emulator")
                                && !StringUtils.contains(model, "Android SDK built for x86")) {
                            manufacturer.getClass();
                            if (!StringUtils.contains(manufacturer, "Genymotion")) {
                                product.getClass();
                                if (!StringUtils.contains(product, "sdk") && !StringUtils.contains(product, "vbox86p")
                                        && !StringUtils.contains(product, "emulator")
                                        && !StringUtils.contains(product, "simulator")) {
                                    emulator = false;
                                } else {
                                    emulator = true;
                                }
                            } else {
                                emulator = true;
                            }
                        } else {
                            emulator = true;
                        }
                    } else {
                        emulator = true;
                    }
                } else {
                    emulator = true;
                }
            }
            map.put("isPhysicalDevice", !emulator);
            FeatureInfo[] systemAvailableFeatures = ((PackageManager) this.first).getSystemAvailableFeatures();
            systemAvailableFeatures.getClass();
            ArrayList namedFeatures = new ArrayList<>();
            // Features with a null name are dropped before the names are collected.
            for (FeatureInfo feature : systemAvailableFeatures) {
                if (feature.name != null) {
                    namedFeatures.add(feature);
                }
            }
            ArrayList featureNames = new ArrayList<>(CollectionOps.sizeOrDefault(namedFeatures, 10));
            int size = namedFeatures.size();
            while (index < size) {
                Object feature = namedFeatures.get(index);
                index++;
                featureNames.add(((FeatureInfo) feature).name);
            }
            map.put("systemFeatures", featureNames);
            // Disk sizes are in bytes, for the file system holding the data folder.
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            map.put("freeDiskSize", statFs.getFreeBytes());
            map.put("totalDiskSize", statFs.getTotalBytes());
            HashMap version = new HashMap<>();
            version.put("baseOS", Build.VERSION.BASE_OS);
            version.put("previewSdkInt", Build.VERSION.PREVIEW_SDK_INT);
            version.put("securityPatch", Build.VERSION.SECURITY_PATCH);
            version.put("codename", Build.VERSION.CODENAME);
            version.put("incremental", Build.VERSION.INCREMENTAL);
            version.put("release", Build.VERSION.RELEASE);
            version.put("sdkInt", Build.VERSION.SDK_INT);
            map.put("version", version);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) this.second).getMemoryInfo(memInfo);
            map.put("isLowRamDevice", memInfo.lowMemory);
            // RAM sizes are converted from bytes to MiB by dividing by 1048576; for example
            // 4294967296 bytes is reported as 4096. isLowRamDevice carries MemoryInfo.lowMemory.
            map.put("physicalRamSize", memInfo.totalMem / 1048576L);
            map.put("availableRamSize", memInfo.availMem / 1048576L);
            reply.success(map);
            return;
        }
        reply.notImplemented();
    }

    /**
     * Loads the drawable at index. A non-zero resource id goes through DrawableManager with this
     * context; an attribute with no value or id 0 falls back to the TypedArray's own getDrawable.
     */
    public Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(index)) {
            int resId = typedArray.getResourceId(index, 0);
            if (resId != 0) {
                Context context = (Context) this.first;
                int count = ResourceState.count;
                return DrawableManager.get().getDrawable(context, resId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Loads the font at index in the given style and reports it twice: as the return value and
     * through callback, which either gets success posted to the main thread or onFailed. Resource
     * id 0 or a restricted context returns null without calling the callback.
     */
    public Typeface getFont(int index, int style, FontCallback callback) {
        int resId = ((TypedArray) this.second).getResourceId(index, 0);
        Typeface typeface = null;
        if (resId != 0) {
            // One TypedValue is made on first use and reused by later calls on this bridge.
            if ((TypedValue) this.third == null) {
                this.third = new TypedValue();
            }
            Context context = (Context) this.first;
            TypedValue typedValue = (TypedValue) this.third;
            Object lock = FontLocks.LOCK;
            if (!context.isRestricted()) {
                Resources resources = context.getResources();
                resources.getValue(resId, typedValue, true);
                CharSequence charSequence = typedValue.string;
                // A value with no string path is not a font and throws NotFoundException instead
                // of calling onFailed.
                if (charSequence == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resId) + "\" ("
                            + Integer.toHexString(resId) + ") is not a Font: " + typedValue);
                }
                String rawName = charSequence.toString();
                // Only paths starting with "res/" are loaded; others call onFailed and return
                // null.
                if (!rawName.startsWith("res/")) {
                    callback.onFailed();
                } else {
                    int cookie = typedValue.assetCookie;
                    LruStore cache = TypefaceLoader.CACHE;
                    // The cache key covers resources, id, path, asset cookie and style, so one
                    // file in two styles is cached as two entries.
                    Typeface cached = (Typeface) cache.get(TypefaceLoader.cacheKey(resources, resId, rawName, cookie, style));
                    if (cached != null) {
                        // A cache hit is delivered by posting to the main looper, so the callback
                        // runs after this call returns rather than inside it.
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(callback, 29, cached));
                        typeface = cached;
                    } else {
                        try {
                            // XML resources describe a font family; createFromFamily builds the
                            // result and receives the callback, and nothing is cached on this
                            // path.
                            if (rawName.toLowerCase().endsWith(".xml")) {
                                FontFamilyEntry entry = FontXmlParser.parse(resources.getXml(resId), resources);
                                if (entry == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    callback.onFailed();
                                    return typeface;
                                }
                                return TypefaceLoader.createFromFamily(context, entry, resources, resId, rawName, typedValue.assetCookie, style, callback);
                            }
                            Typeface loaded = TypefaceLoader.IMPL.createFromResourcesFile(context, resources, resId, rawName, style);
                            // Only a non-null result is cached, so a failed load is attempted
                            // again on the next call.
                            if (loaded != null) {
                                cache.put(TypefaceLoader.cacheKey(resources, resId, rawName, cookie, style), loaded);
                            }
                            if (loaded != null) {
                                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(callback, 29, loaded));
                            } else {
                                callback.onFailed();
                            }
                            return loaded;
                        } catch (XmlPullParserException e) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(rawName), e);
                        } catch (IOException e) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(rawName), e);
                        }
                        callback.onFailed();
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    /**
     * Chooses a request timeout in milliseconds. Either long-timeout flag gives 30000. Otherwise
     * the result depends on preferShortTimeout and on whether the key's main source timed out
     * recently: short and recent gives 2000, long and not recent 15000, and either mixed case
     * 5000.
     */
    public long timeoutMillis(String key, boolean useLongTimeout, boolean preferShortTimeout, boolean forceLongTimeout) {
        long timeout = 30000L;
        if (!useLongTimeout && !forceLongTimeout) {
            // 1 while the main source timed out less than ten minutes ago.
            int recentTimeout = 0;
            if (key != null) {
                ConcurrentHashMap timeouts = (ConcurrentHashMap) this.third;
                Number number = (Long) timeouts.get(key);
                if (number != null) {
                    long timedOutAt = number.longValue();
                    ((ErrorParser) this.second).getClass();
                    // An entry at least 600000 ms old is stale: it is removed, and the xor below
                    // turns the flag back to 0. Example: a timeout recorded 3 minutes ago leaves
                    // the flag at 1, and with preferShortTimeout the result is 2000.
                    if (new Date().getTime() - timedOutAt >= 600000L) {
                        recentTimeout = 1;
                    }
                    if (recentTimeout != 0) {
                        // The two-argument remove deletes the entry only while it still holds this
                        // timestamp, so a newer timeout stored meanwhile by recordOutcome is kept.
                        timeouts.remove(key, Long.valueOf(timedOutAt));
                    }
                    recentTimeout ^= 1;
                }
            }
            if (preferShortTimeout && recentTimeout != 0) {
                timeout = 2000L;
            } else {
                timeout = 5000L;
                if (!preferShortTimeout && recentTimeout == 0) {
                    timeout = 15000L;
                }
            }
        }
        ((ConfigHolder) this.first).getClass();
        return timeout;
    }

    /**
     * Offers a key event to every responder. An event found in the redispatch set came back from
     * onUnhandled; it is removed and false is returned so the view system handles it normally
     * instead of looping. Otherwise true is returned at once, claiming the event.
     */
    public boolean handleKeyEvent(KeyEvent keyEvent) {
        KeyResponder[] responders = (KeyResponder[]) this.first;
        boolean redispatched = ((HashSet) this.second).remove(keyEvent);
        int index = 0;
        if (redispatched) {
            return false;
        }
        if (responders.length > 0) {
            // One PendingEvent is shared by all responders, with remaining set to their count, and
            // each responder gets its own StateSlot pointing at it to report its answer through.
            PendingEvent pending = new PendingEvent();
            pending.manager = this;
            pending.remaining = ((KeyResponder[]) this.first).length;
            pending.handled = false;
            pending.event = keyEvent;
            int length = responders.length;
            for (; index < length; index++) {
                KeyResponder responder = responders[index];
                StateSlot slot = new StateSlot();
                slot.target = pending;
                slot.done = false;
                responder.handleEvent(keyEvent, slot);
            }
            return true;
        }
        // With no responders the event goes straight to the fallback handling.
        this.onUnhandled(keyEvent);
        return true;
    }

    /**
     * Returns the set of stored blob refs, loading it on first use from the file names in the blob
     * folder; a missing or unlistable folder gives an empty set. The set has no locking of its
     * own, so callers hold the lock in second.
     */
    public Set blobRefs() {
        LinkedHashSet refs = (LinkedHashSet) this.third;
        if (refs == null) {
            File directory = this.blobDirectory();
            if (!directory.exists()) {
                directory = null;
            }
            File[] files;
            if (directory != null && (files = directory.listFiles()) != null) {
                // An empty listing uses EmptySequence; otherwise the array is wrapped in
                // SequenceWrapper before the names are collected.
                Object source = files.length == 0 ? EmptySequence.INSTANCE : new SequenceWrapper(4, files);
                ItemSequence sequence = new SequenceWrapper(0, source);
                refs = new LinkedHashSet<>();
                for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
                    File file = (File) iterator.next();
                    refs.add(file.getName());
                }
            } else {
                refs = new LinkedHashSet<>();
            }
            this.third = refs;
        }
        return refs;
    }

    @Override
    public Object setBool(String key, boolean value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // Every setter follows one pattern: run the write task on the one-task dispatcher, pass
        // COROUTINE_SUSPENDED through, and otherwise return Unit.
        Object result = Builders.withContext((Dispatcher) this.third, new SetBoolTask(this, options, key, value, null), continuation);
        if (result == SuspendMarkers.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setDeprecatedStringList(String key, List value, SharedPreferencesPigeonOptions options,
            Continuation continuation) {
        // The value and key reach SetDeprecatedListTask in a different argument order from the
        // other setters.
        Object result = Builders.withContext((Dispatcher) this.third, new SetDeprecatedListTask(this, value, options, key, null), continuation);
        if (result == SuspendMarkers.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setDouble(String key, double value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object result = Builders.withContext((Dispatcher) this.third, new SetDoubleTask(this, options, key, value, null), continuation);
        if (result == SuspendMarkers.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setEncodedStringList(String key, String value, SharedPreferencesPigeonOptions options,
            Continuation continuation) {
        // Encoded string lists and plain strings share SetStringTask, told apart by mode 0 here
        // and 1 in setString.
        Object result = Builders.withContext((Dispatcher) this.third, new SetStringTask(this, options, key, value, null, 0), continuation);
        if (result == SuspendMarkers.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setInt(String key, long value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // Ints arrive as long values and are written by SetLongTask.
        Object result = Builders.withContext((Dispatcher) this.third, new SetLongTask(this, options, key, value, null), continuation);
        if (result == SuspendMarkers.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setString(String key, String value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object result = Builders.withContext((Dispatcher) this.third, new SetStringTask(this, options, key, value, null, 1), continuation);
        if (result == SuspendMarkers.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the next endpoint from the ordered list, or null once the iterator is exhausted; the
     * weighted constructor calls it once to fill third.
     */
    public WeightedEndpoint nextItem() {
        if (((Iterator) this.second).hasNext()) {
            return (WeightedEndpoint) ((Iterator) this.second).next();
        }
        return null;
    }

    @Override
    public String toString() {
        // Kind 5 prints the name in first followed by braces, kind 29 prints a callback
        // description, and any other kind uses Object.toString.
        switch (this.kind) {
            case 5: {
                StringBuilder stringBuilder = new StringBuilder(32);
                stringBuilder.append((String) this.first);
                stringBuilder.append('{');
                com.google.android.gms.internal.play_billing.l_2 node = ((com.google.android.gms.internal.play_billing.l_2) this.second).b;
                String separator = "";
                // Starting from the node read from second, each node's value is appended and the
                // walk moves on until the next node is null, joining values with ", ". Arrays go
                // through deepToString on a one-element wrapper with the outer brackets cut off,
                // so new int[]{1, 2} appears as [1, 2].
                while (node != null) {
                    Object value = node.a;
                    stringBuilder.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        String text = Arrays.deepToString(new Object[]{value});
                        stringBuilder.append(text, 1, text.length() - 1);
                    } else {
                        stringBuilder.append(value);
                    }
                    node = node.b;
                    separator = ", ";
                }
                return stringBuilder.append('}').toString();
            }
            case 29: {
                // Kind 29 reads the bundle path from second, and the library path and function
                // name from the FlutterCallbackInformation in third.
                StringBuilder stringBuilder = new StringBuilder("DartCallback( bundle path: ").append((String) this.second)
                        .append(", library path: ");
                FlutterCallbackInformation info = (FlutterCallbackInformation) this.third;
                return HashUtils.concat(stringBuilder.append(info.callbackLibraryPath).append(", function: "), info.callbackName, " )");
            }
            default:
                return super.toString();
        }
    }

    /**
     * Fallback for key events no responder handled. While text input is active it edits the field
     * directly: arrows move or extend the selection, Enter on a single-line field runs the editor
     * action, and a printable key replaces the selection. Anything not handled, key-up events
     * included, is sent again through the root view.
     */
    public void onUnhandled(KeyEvent keyEvent) {
        HashSet redispatched = (HashSet) this.second;
        KeyboardHost host = (KeyboardHost) this.third;
        if (host != null) {
            EngineView view = (EngineView) host;
            io.flutter.plugin.editing.TextInputPlugin textInput = view.textInput;
            boolean acceptingText = textInput.mImm.isAcceptingText();
            boolean handled = false;
            if (acceptingText) {
                io.flutter.plugin.editing.InputConnectionAdaptor connection = textInput.lastInputConnection;
                if (connection != null) {
                    SpannableStringBuilder editable = connection.mEditable;
                    // Only key-down events are acted on. With the d-pad keys, shift extends the
                    // selection.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                            handled = connection.handleHorizontalMovement(true, keyEvent.isShiftPressed());
                        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            handled = connection.handleHorizontalMovement(false, keyEvent.isShiftPressed());
                        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                            handled = connection.handleVerticalMovement(true, keyEvent.isShiftPressed());
                        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                            handled = connection.handleVerticalMovement(false, keyEvent.isShiftPressed());
                        } else {
                            EditorInfo editorInfo;
                            // Enter on a single-line field triggers the editor action.
                            if ((keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || keyEvent.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER)
                                    && ((editorInfo = connection.mEditorInfo).inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0) {
                                // Only the action bits of imeOptions, masked with IME_MASK_ACTION,
                                // are passed on.
                                connection.performEditorAction(editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION);
                                handled = true;
                            } else {
                                int selectionStart = Selection.getSelectionStart(editable);
                                int selectionEnd = Selection.getSelectionEnd(editable);
                                int unicodeChar = keyEvent.getUnicodeChar();
                                // getUnicodeChar returns 0 for keys with no printable character,
                                // so those are not inserted; a negative selection index also skips
                                // insertion.
                                if (selectionStart >= 0 && selectionEnd >= 0 && unicodeChar != 0) {
                                    // Example: a selection from 5 back to 2 becomes 2..5; typing a
                                    // deletes those three characters, inserts a at 2 and puts the
                                    // cursor at 3. The batch edit groups the delete, insert and
                                    // selection change into one update.
                                    int start = Math.min(selectionStart, selectionEnd);
                                    int end = Math.max(selectionStart, selectionEnd);
                                    connection.beginBatchEdit();
                                    if (start != end) {
                                        editable.delete(start, end);
                                    }
                                    editable.insert(start, String.valueOf((char) unicodeChar));
                                    int cursor = start + 1;
                                    connection.setSelection(cursor, cursor);
                                    connection.endBatchEdit();
                                    handled = true;
                                }
                            }
                        }
                    }
                }
            }
            if (!handled) {
                // The event is marked before dispatch so handleKeyEvent recognises it, removes it
                // and lets it pass. If it is still in the set afterwards, something earlier in the
                // view tree consumed it, which is logged.
                redispatched.add(keyEvent);
                view.getRootView().dispatchKeyEvent(keyEvent);
                if (redispatched.remove(keyEvent)) {
                    Log.w("KeyboardManager", "A redispatched key event was consumed before reaching KeyboardManager");
                }
            }
        }
    }

    /**
     * Records a new layout for activity and notifies its listeners; a layout equal to the stored
     * one is dropped without notifying. The map is read and written under the lock, while
     * listeners are called after unlocking.
     */
    public void onLayoutChanged(Activity activity, LayoutInfo info) {
        WeakHashMap layouts = (WeakHashMap) this.third;
        activity.getClass();
        ReentrantLock lock = (ReentrantLock) this.second;
        lock.lock();
        try {
            if (info.equals((LayoutInfo) layouts.get(activity))) {
                return;
            }
            layouts.put(activity, info);
        } finally {
            lock.unlock();
        }
        // Each listener registered for this activity gets the info and keeps it as lastInfo;
        // listeners of other activities are skipped.
        for (ListenerEntry entry : ((WindowBackend) ((WindowLayoutSource) this.first).backend).listeners) {
            if (!entry.activity.equals(activity)) {
                continue;
            }
            entry.lastInfo = info;
            entry.callback.accept(info);
        }
    }

    /**
     * Opens url inside the app. With allowCustomTab and only safelisted headers it starts a Custom
     * Tab; otherwise, or if no activity handles the tab, it starts WebViewActivity. It returns
     * false only when that last start finds no activity, and throws NoActivityException when no
     * activity is attached.
     */
    public boolean openUrlInApp(String url, boolean allowCustomTab, BrowserSettings settings, TabSettings tabSettings) {
        Map headers = settings.headers;
        if ((Activity) this.third == null) {
            throw new NoActivityException();
        }
        Bundle bundle = PlatformBridge.headersToBundle(headers);
        customTab: {
            if (allowCustomTab) {
                // Custom tabs only support CORS-safelisted headers.
                for (String header : (Set<String>) headers.keySet()) {
                    // Header names are compared in lower case under Locale.US, so "Content-Type"
                    // passes. Example: a map holding an Authorization header skips the Custom Tab
                    // and goes to the web view.
                    String lowerCase = header.toLowerCase(Locale.US);
                    lowerCase.getClass();
                    switch (lowerCase) {
                        case "accept":
                        case "content-language":
                        case "content-type":
                        case "accept-language":
                            continue;
                        default:
                            break customTab;
                    }
                }
                Uri uri = Uri.parse(url);
                Context activity = (Activity) this.third;
                TabsIntentBuilder builder = new TabsIntentBuilder();
                int titleVisibility = tabSettings.showTitle ? 1 : 0;
                // The title visibility extra is 1 when tabSettings.showTitle is set and 0
                // otherwise.
                builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", titleVisibility);
                io.flutter.plugin.platform.k tabsIntent = builder.build();
                Intent intent = (Intent) tabsIntent.b;
                // The headers bundle travels with the tab intent as the browser headers extra.
                intent.putExtra("com.android.browser.headers", bundle);
                try {
                    intent.setData(uri);
                    activity.startActivity(intent, (Bundle) tabsIntent.c);
                    return true;
                } catch (ActivityNotFoundException e) {
                    // fall back to the web view below
                }
            }
        }
        Activity activity = (Activity) this.third;
        boolean javaScriptEnabled = settings.javaScriptEnabled;
        boolean domStorageEnabled = settings.domStorageEnabled;
        int activityState = WebViewActivity.e;
        // The web view activity gets the url, the JavaScript and DOM storage flags and the same
        // headers bundle.
        Intent intent = new Intent(activity, WebViewActivity.class).putExtra("url", url).putExtra("enableJavaScript", javaScriptEnabled)
                .putExtra("enableDomStorage", domStorageEnabled).putExtra("com.android.browser.headers", bundle);
        try {
            ((Activity) this.third).startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Dispatches a lifecycle event through the main thread. The previously posted runnable is run
     * right away first, so the earlier event is applied before the new one. The new runnable is
     * then kept in third and posted to the front of the main queue.
     */
    public void postDispatch(androidx.lifecycle.Lifecycle.Event event) {
        androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable last = (androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable) this.third;
        if (last != null) {
            last.run();
        }
        androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable runnable = new androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable((androidx.lifecycle.LifecycleRegistry) this.first, event);
        this.third = runnable;
        ((Handler) this.second).postAtFrontOfQueue(runnable);
    }

    /**
     * Reads the whole base file. A .bak is restored over the base first, and a .new left beside an
     * existing base is an abandoned write and is deleted. The buffer starts at available() bytes
     * and grows to offset plus available() whenever more is reported than fits.
     */
    public byte[] readFully() throws IOException {
        File newFile = (File) this.second;
        File baseFile = (File) this.first;
        File backupFile = (File) this.third;
        if (backupFile.exists()) {
            PlatformBridge.renameFile(backupFile, baseFile);
        }
        if (newFile.exists() && baseFile.exists() && !newFile.delete()) {
            Log.e("AtomicFile", "Failed to delete outdated new file " + newFile);
        }
        FileInputStream fileInputStream = new FileInputStream(baseFile);
        try {
            byte[] data = new byte[fileInputStream.available()];
            int offset = 0;
            while (true) {
                int read = fileInputStream.read(data, offset, data.length - offset);
                // A read of 0 or -1 ends the loop; once the buffer is full the next read asks for
                // 0 bytes and gets 0. Example: a 100-byte file reads 100 bytes, available() then
                // reports 0, the next read returns 0 and the array is returned.
                if (read <= 0) {
                    return data;
                }
                offset += read;
                int available = fileInputStream.available();
                if (available > data.length - offset) {
                    byte[] grown = new byte[available + offset];
                    System.arraycopy(data, 0, grown, 0, offset);
                    data = grown;
                }
            }
        } finally {
            fileInputStream.close();
        }
    }

    /**
     * Updates the timeout map for key: success on the main backend clears the entry, and a
     * main-source timeout stores the current time for timeoutMillis to read. Other outcomes and a
     * null key change nothing.
     */
    public void recordOutcome(String key, BackendOutcome outcome) {
        ConcurrentHashMap timeouts = (ConcurrentHashMap) this.third;
        outcome.getClass();
        if (key != null) {
            switch (outcome) {
                case SUCCESS_ON_MAIN_BACKEND: {
                    timeouts.remove(key);
                    return;
                }
                case MAIN_SOURCE_TIMED_OUT: {
                    ((ErrorParser) this.second).getClass();
                    timeouts.put(key, new Date().getTime());
                    return;
                }
                default:
                    break;
            }
        }
    }
}
