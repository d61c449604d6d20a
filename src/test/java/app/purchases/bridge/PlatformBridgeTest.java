/*
 * Tests for a single PlatformBridge type whose constructor overloads select unrelated behaviours:
 * atomic file writes, lifecycle dispatch, debug strings, array copying, event transport and upload
 * scheduling, field encoding, styled attributes, layout fan-out, timeout policy, blob storage,
 * weighted endpoint ordering, token refresh, store URLs and API host rotation. Several overloads
 * also take a trailing int alongside their real arguments. Tests reach the state of each role
 * through the generic first, second and third fields by casting, so each cast records which role
 * keeps what in which field. Every test builds its own instances, except getInstance, which
 * returns one process-wide object.
 */
package app.purchases.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.Adler32;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.tasks2.TaskRunner;
import events.Encoding;
import events.Event;
import events.EventBus;
import events.EventPipeline;
import events.Priority;
import layout.LayoutInfo;
import models.BackendErrorCode;
import models.StoreType;
import network.ApiEndpoint;
import network.BackendOutcome;
import network.BackendResponse;
import network.RequestFailure;
import network.RequestSuccess;
import purchases.ConfigHolder;
import reports.MetricsReport;
import scheduling.ConfigValue;
import scheduling.SchedulerConfig;
import sources.ResolvedSource;
import sources.SourceRotation;
import sources.SourceType;
import sources.WeightedEndpoint;
import transport.EncodedEvent;
import transport.UploadContext;
import transport.UploadRuntime;
import window.ListenerEntry;
import window.WindowBackend;

@RunWith(RobolectricTestRunner.class)
public class PlatformBridgeTest {
    /**
     * Robolectric application used for file directories, the job scheduler and styled attribute
     * lookup.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void atomicFileWritesRecoversAndFails() throws Exception {
        File file = new File(context.getFilesDir(), "a.json");
        PlatformBridge atomic = new PlatformBridge(file);
        FileOutputStream out = atomic.startWrite();
        out.write('x');
        atomic.finishWrite(out);
        // After a committed write, no temporary ".new" file remains beside the target.
        assertFalse(new File(file.getPath() + ".new").exists());
        out = atomic.startWrite();
        out.write('y');
        // failWrite discards the pending 'y', so readFully still returns the committed "x".
        atomic.failWrite(out);
        assertEquals("x", new String(atomic.readFully()));
        // Leaving only the ".bak" copy in place; a fresh instance must fall back to it and still
        // read "x".
        assertTrue(file.renameTo(new File(file.getPath() + ".bak")));
        assertEquals("x", new String(new PlatformBridge(file).readFully()));
        // With neither the file nor a backup present, readFully throws FileNotFoundException
        // rather than returning empty data.
        assertThrows(FileNotFoundException.class, () -> new PlatformBridge(new File(context.getFilesDir(), "none")).readFully());
    }

    @Test
    public void lifecycleEventsDispatchInOrder() {
        PlatformBridge dispatcher = new PlatformBridge(new androidx.work.impl.foreground.SystemForegroundService());
        dispatcher.postDispatch(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
        dispatcher.postDispatch(androidx.lifecycle.Lifecycle.Event.ON_START);
        // The first posted event is applied at once, so the state is CREATED before the main
        // looper runs.
        assertEquals("CREATED", ((androidx.lifecycle.LifecycleRegistry) dispatcher.first).state);
        shadowOf(Looper.getMainLooper()).idle();
        // ON_START only takes effect once the main looper is idled, so events are applied in
        // posting order.
        assertEquals("STARTED", ((androidx.lifecycle.LifecycleRegistry) dispatcher.first).state);
    }

    @Test
    public void debugStringListsValues() {
        PlatformBridge helper = new PlatformBridge("Foo");
        // With nothing attached, the string is just the name followed by empty braces.
        assertEquals("Foo{}", helper.toString());
        com.google.android.gms.internal.play_billing.l_2 one = new com.google.android.gms.internal.play_billing.l_2();
        one.a = 1;
        one.b = new com.google.android.gms.internal.play_billing.l_2();
        one.b.a = new int[]{1, 2};
        ((com.google.android.gms.internal.play_billing.l_2) helper.second).b = one;
        // Nested values reachable from the object in second are flattened into one comma-separated
        // list, so the int 1 and the int array {1, 2} print as "Foo{1, [1, 2]}".
        assertEquals("Foo{1, [1, 2]}", helper.toString());
    }

    @Test
    public void copyDoesNotShareArrays() {
        PlatformBridge original = new PlatformBridge();
        PlatformBridge copy = new PlatformBridge(original);
        ((long[]) copy.first)[0] = 5;
        // The copy constructor gives the copy its own long array in first: writing 5 into the copy
        // leaves the original's slot at 0.
        assertEquals(0, ((long[]) original.first)[0]);
    }

    @Test
    public void telemetryEventIsQueuedAtDefaultPriority() {
        // Runnables the pipeline would run are captured here, so the test can inspect the queued
        // task instead of executing it.
        List<Runnable> queued = new ArrayList<>();
        EventPipeline pipeline = new EventPipeline(queued::add);
        UploadRuntime runtime = (UploadRuntime) new PlatformBridge((parsing.LazyProvider) () -> pipeline,
                (compat.InstanceProvider) widgets.WidgetViewIds::new, (inject.ConfigProvider) () -> null, 13).get();
        byte[] extras = {1};
        // Transport bound to a HIGHEST-priority context with extras {1} and the "proto" encoding.
        PlatformBridge transport = new PlatformBridge(new UploadContext("cct", extras, Priority.HIGHEST), new Encoding("proto"), null, runtime);
        transport.sendEvent(new Event(() -> new byte[]{7}));
        TaskRunner task = (TaskRunner) queued.get(0);
        // The queued task carries the same backend name and extras but with priority DEFAULT, so
        // the priority given to the transport does not carry through to the send.
        assertEquals(new UploadContext("cct", extras, Priority.DEFAULT), task.second);
        EncodedEvent event = (EncodedEvent) task.third;
        // The transport name is this fixed constant, not the "cct" backend name.
        assertEquals("PLAY_BILLING_LIBRARY", event.transportName);
        // Payload bytes are the ones produced by the event's supplier, unchanged.
        assertArrayEquals(new byte[]{7}, event.payload.bytes);
        assertTrue(event.eventMillis > 0);
    }

    @Test
    public void transportContextBuilderChecksRequiredValues() {
        PlatformBridge builder = UploadContext.builder();
        builder.setBackendName("cct");
        // Priority is set through the raw third field; the backend name through its setter.
        builder.third = Priority.DEFAULT;
        assertEquals(new UploadContext("cct", null, Priority.DEFAULT), builder.build());
        // Building with nothing set reports every missing required property in one message, names
        // separated by spaces.
        assertEquals("Missing required properties: backendName priority",
                assertThrows(IllegalStateException.class, () -> UploadContext.builder().build()).getMessage());
        // The name setter rejects null immediately instead of deferring the check to build().
        assertThrows(NullPointerException.class, () -> UploadContext.builder().setBackendName(null));
    }

    @Test
    public void uploadJobIsScheduledOncePerAttempt() {
        EventBus store = new EventBus(context);
        // DEFAULT priority configured with a delta of 1000 ms, a maximum of 86400000 ms (one day)
        // and no flags.
        SchedulerConfig config = new SchedulerConfig(Collections.singletonMap(Priority.DEFAULT, new ConfigValue(1000, 86400000, Collections.emptySet())));
        PlatformBridge scheduler = (PlatformBridge) new PlatformBridge((providers.ValueProvider) () -> context,
                (providers.ValueProvider) () -> store, (factories.ConfigFactory) () -> config, 34).get();
        UploadContext upload = new UploadContext("cct", null, Priority.DEFAULT);
        JobScheduler jobs = context.getSystemService(JobScheduler.class);
        scheduler.scheduleUpload(upload, 1, false);
        JobInfo job = jobs.getAllPendingJobs().get(0);
        Adler32 id = new Adler32();
        id.update("dev.oio.xbangon".getBytes());
        id.update("cct".getBytes());
        // Expected job id: Adler-32 over the application package name, then the backend name, then
        // a four-byte zero block, cast to int, so the same context always maps to the same id.
        id.update(new byte[4]);
        assertEquals((int) id.getValue(), job.getId());
        assertEquals("cct", job.getExtras().getString("backendName"));
        // Attempt 1 waits exactly the configured delta of 1000 ms.
        assertEquals(1000, job.getMinLatencyMillis());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        scheduler.scheduleUpload(upload, 1, false);
        // Scheduling again with the same attempt number keeps the job already pending instead of
        // replacing it.
        assertSame(job, jobs.getAllPendingJobs().get(0));
        scheduler.scheduleUpload(upload, 2, false);
        assertEquals(1, jobs.getAllPendingJobs().size());
        // A higher attempt number replaces the job under the same id, so one job stays pending and
        // its extras now carry attempt 2.
        assertEquals(2, jobs.getAllPendingJobs().get(0).getExtras().getInt("attemptNumber"));
    }

    @Test
    public void metricsReportNeedsAnEncoder() throws Exception {
        HashMap encoders = new HashMap();
        PlatformBridge encoder = new PlatformBridge(encoders, new HashMap(), null, 36);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encoding a type with no registered encoder fails with a message naming its class.
        assertEquals("No encoder for class reports.MetricsReport",
                assertThrows(encoders.EncodingException.class, () -> encoder.encode(new MetricsReport(), out)).getMessage());
        encoders.put(MetricsReport.class, (encoders.ObjectEncoder) (value, writer) -> writer.add(1, 150));
        encoder.encode(new MetricsReport(), out);
        // Protobuf varint wire format: tag (1 << 3) | 0 = 8, then 150 as 0x96 0x01 (low seven bits
        // 22 with the continuation bit set, then the remaining 1).
        assertArrayEquals(new byte[]{8, (byte) 0x96, 1}, out.toByteArray());
    }

    @Test
    public void themeDrawablesAndFonts() {
        // Three attributes: a drawable reference, a literal colour and a font family that points
        // at a string resource.
        android.content.res.TypedArray array = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@drawable/lock").addAttribute(android.R.attr.background, "#ff0000")
                .addAttribute(android.R.attr.fontFamily, "@string/app_name").build(),
                new int[]{android.R.attr.src, android.R.attr.background, android.R.attr.fontFamily});
        PlatformBridge tint = new PlatformBridge(context, array);
        assertNotNull(tint.getDrawable(0));
        // A literal colour is returned as a ColorDrawable holding ARGB 0xffff0000.
        assertEquals(0xffff0000, ((ColorDrawable) tint.getDrawable(1)).getColor());
        int[] failed = new int[1];
        fonts.FontCallback callback = new fonts.FontCallback() {
            @Override
            public void deliver(android.graphics.Typeface typeface) {
            }

            @Override
            public void onFailed() {
                failed[0]++;
            }
        };
        // A font family that resolves to a string, not a font, yields null and reports failure
        // through the callback exactly once.
        assertNull(tint.getFont(2, 0, callback));
        assertEquals(1, failed[0]);
        // A colour attribute yields no font either.
        assertNull(tint.getFont(1, 0, callback));
        // recycle hands the TypedArray back to the framework, so tint must not be used after this.
        tint.recycle();
    }

    @Test
    public void layoutChangesReachOnlyThatActivity() {
        Activity a = Robolectric.buildActivity(Activity.class).get();
        Activity b = Robolectric.buildActivity(Activity.class).get();
        WindowBackend backend = new WindowBackend();
        List<LayoutInfo> got = new ArrayList<>();
        // Only activity a has a listener; b has none.
        backend.listeners.add(new ListenerEntry(a, got::add));
        PlatformBridge fanOut = new PlatformBridge(new support.WindowLayoutSource(backend));
        LayoutInfo fold = new LayoutInfo(Collections.singletonList("fold"));
        fanOut.onLayoutChanged(a, fold);
        fanOut.onLayoutChanged(a, new LayoutInfo(Collections.singletonList("fold")));
        fanOut.onLayoutChanged(b, new LayoutInfo(Collections.emptyList()));
        // The first layout for a is forwarded; an equal LayoutInfo sent again is not, and the
        // change for b reaches nobody, so got holds fold exactly once.
        assertEquals(Collections.singletonList(fold), got);
        // lastInfo keeps the first instance, so the equal duplicate did not overwrite it.
        assertSame(fold, backend.listeners.get(0).lastInfo);
    }

    @Test
    public void timeoutsFollowRecentMainSourceTimeouts() {
        PlatformBridge timeouts = new PlatformBridge(new ConfigHolder(StoreType.PLAY_STORE));
        // Baseline for host "h": 5000 ms when the third argument is true, 15000 ms when it is
        // false.
        assertEquals(5000, timeouts.timeoutMillis("h", false, true, false));
        assertEquals(15000, timeouts.timeoutMillis("h", false, false, false));
        timeouts.recordOutcome("h", BackendOutcome.MAIN_SOURCE_TIMED_OUT);
        // After a recorded main-source timeout, both values drop: 5000 to 2000 and 15000 to 5000.
        assertEquals(2000, timeouts.timeoutMillis("h", false, true, false));
        assertEquals(5000, timeouts.timeoutMillis("h", false, false, false));
        ((ConcurrentHashMap) timeouts.third).put("h", System.currentTimeMillis() - 600000);
        assertEquals(15000, timeouts.timeoutMillis("h", false, false, false));
        timeouts.recordOutcome("h", BackendOutcome.MAIN_SOURCE_TIMED_OUT);
        timeouts.recordOutcome("h", BackendOutcome.SUCCESS_ON_MAIN_BACKEND);
        // A success on the main backend right after a new timeout restores the normal 15000.
        assertEquals(15000, timeouts.timeoutMillis("h", false, false, false));
        // With the second argument true the result is 30000 ms, whatever the third.
        assertEquals(30000, timeouts.timeoutMillis("h", true, true, false));
        // A null host with the fourth argument true also gets 30000 ms.
        assertEquals(30000, timeouts.timeoutMillis(null, false, false, true));
        timeouts.recordOutcome(null, BackendOutcome.MAIN_SOURCE_TIMED_OUT);
        // The success above removed the entry for "h", and a timeout with a null host records
        // nothing, so the map ends empty.
        assertTrue(((ConcurrentHashMap) timeouts.third).isEmpty());
    }

    @Test
    public void injectorIsOneInstance() {
        PlatformBridge injector = PlatformBridge.getInstance();
        // getInstance returns the same object on every call.
        assertSame(injector, PlatformBridge.getInstance());
        loader.EngineLoader engineLoader = (loader.EngineLoader) injector.first;
        // The loader held in first is neither initialized nor started.
        assertFalse(engineLoader.initialized || engineLoader.started);
        assertNotNull(engineLoader.jni);
        // The loader and the injector share one executor, the object kept in third.
        assertSame(injector.third, engineLoader.executor);
    }

    @Test
    public void blobStoreKeepsWellFormedRefs() throws Exception {
        PlatformBridge blobs = new PlatformBridge(context, 27);
        assertTrue(blobs.writeBlob("d".getBytes(), "ref1"));
        // A blob is written to a file named by its ref inside a blobs folder of the no-backup
        // directory.
        File stored = new File(context.getNoBackupFilesDir(), "RevenueCat/blobs/ref1");
        assertEquals("d", new String(Files.readAllBytes(stored.toPath())));
        // A ref containing a parent-directory step is refused, and nothing is written outside the
        // blobs folder.
        assertFalse(blobs.writeBlob("d".getBytes(), "../x"));
        assertFalse(new File(context.getNoBackupFilesDir(), "RevenueCat/x").exists());
        // A new instance finds ref1, so existence is read from disk rather than from one
        // instance's memory.
        assertTrue(new PlatformBridge(context, 27).hasBlob("ref1"));
        blobs.clearBlobs();
        assertFalse(blobs.hasBlob("ref1"));
        // clearBlobs deletes every stored file but leaves the folder itself in place.
        assertEquals(0, stored.getParentFile().list().length);
    }

    @Test
    public void endpointsOrderByPriorityThenWeight() {
        WeightedEndpoint a = new WeightedEndpoint("a", 1, 3);
        WeightedEndpoint b = new WeightedEndpoint("b", 1, 1);
        WeightedEndpoint c = new WeightedEndpoint("c", 0, 5);
        // Seeded source, so the 400 trials below draw the same sequence on every run.
        kotlin.random.Random seeded = kotlin.random.RandomKt.Random(7);
        random.RandomSource source = new random.RandomSource() {
            @Override
            public int nextBits(int bits) {
                return seeded.nextBits(bits);
            }
        };
        int aFirst = 0;
        for (int i = 0; i < 400; i++) {
            PlatformBridge order = new PlatformBridge(Arrays.asList(a, b, c), source);
            // c, the only endpoint with 0 as its second argument, is set aside in third and never
            // returned by nextItem.
            assertSame(c, order.third);
            aFirst += order.nextItem() == a ? 1 : 0;
            assertNotNull(order.nextItem());
            // a and b each come out once, then nextItem returns null.
            assertNull(order.nextItem());
        }
        // a should lead with probability 3 / (3 + 1) = 75%, about 300 of 400 trials; 260 to 340
        // allows for sampling spread.
        assertTrue(aFirst > 260 && aFirst < 340);
        // An empty list leaves third null.
        assertNull(new PlatformBridge(Collections.emptyList(), source).third);
    }

    @Test
    public void dartCallbackDescribesItself() {
        PlatformBridge callback = new PlatformBridge(context.getAssets(), "/b",
                new io.flutter.view.FlutterCallbackInformation("cb", "", "package:app/main.dart"), 29);
        assertEquals("DartCallback( bundle path: /b, library path: package:app/main.dart, function: cb )", callback.toString());
    }

    @Test
    public void iamTokenRefreshNeverThrows() {
        // The decoder takes the status from the JSON's "status" field, defaulting to 200, and
        // keeps the whole object as the body.
        app.tasks.BillingCallback decoder = json -> new BackendResponse(((JSONObject) json).optInt("status", 200), (JSONObject) json);
        assertEquals("t", ((RequestSuccess) PlatformBridge.refreshIamToken("{\"access_token\":\"t\"}", decoder)).token.token);
        // A 200 body without access_token is an unexpected-response failure with this message.
        models.BackendError missing = ((RequestFailure) PlatformBridge.refreshIamToken("{}", decoder)).error;
        assertEquals(BackendErrorCode.UnexpectedBackendResponseError, missing.code);
        assertEquals("No access token in refresh", missing.message);
        // A 500 status is a failure carrying the body's "message".
        assertEquals("down", ((RequestFailure) PlatformBridge.refreshIamToken("{\"status\":500,\"message\":\"down\"}", decoder)).error.message);
        assertTrue(PlatformBridge.refreshIamToken("not json", decoder) instanceof RequestFailure);
        // Unparseable input also ends in a failure rather than an exception, and an error is
        // logged.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR && log.msg.equals("IAM token refresh failed.")));
    }

    @Test
    public void managementUrlFollowsTheStore() {
        Map<StoreType, Object> urls = new HashMap<>();
        for (StoreType store : StoreType.values()) {
            // Every other constructor argument is null, so the URL depends on the store type
            // alone.
            urls.put(store, new PlatformBridge(null, new ConfigHolder(store), null, 37).managementUrl());
        }
        assertEquals("https://play.google.com/store/account/subscriptions", urls.get(StoreType.PLAY_STORE));
        assertEquals("amzn://apps/library/subscriptions", urls.get(StoreType.AMAZON));
        assertEquals("samsungapps://SubscriptionList/", urls.get(StoreType.GALAXY));
        // A store with no management URL yields JSONObject.NULL, not a Java null.
        assertSame(JSONObject.NULL, urls.get(StoreType.APP_STORE));
    }

    @Test
    public void malformedApiHostsAreSkipped() {
        ResolvedSource bad = new ResolvedSource(SourceType.API, new WeightedEndpoint("ht!tp:bad", 0, 1));
        ResolvedSource good = new ResolvedSource(SourceType.API, new WeightedEndpoint("https://api.x", 0, 1));
        SourceRotation rotation = new SourceRotation(Arrays.asList(bad, good));
        PlatformBridge hosts = new PlatformBridge(rotation, null, null, 38);
        ApiEndpoint endpoint = hosts.nextApiSource();
        assertSame(good, endpoint.source);
        assertEquals("api.x", endpoint.url.getHost());
        // The malformed first source is skipped with a warning, and the next well-formed one is
        // returned with its host parsed from the URL.
        assertTrue(ShadowLog.getLogsForTag("[Purchases] - WARN").get(0).msg.startsWith("Skipping API source with malformed url ht!tp:bad"));
        rotation.markFailed(good);
        // Once the only good source is marked failed, no API source remains and null is returned.
        assertNull(hosts.nextApiSource());
    }
}
