/*
 * Exercises TaskRunner with its different constructors, each choosing a job by its last argument:
 * notifying a result listener, routing an encoded event to a transport backend, mapping products,
 * trimming cached offerings, and reporting a billing action. Results are gathered in the shared
 * got list, in ShadowLog, or in a java.util.logging handler. In the event test the runner only
 * queues a persistence runnable, and the test runs that runnable itself once the pipeline has a
 * store.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import billing.PersistRunnable;
import caching.CacheSource;
import caching.OfferingCache;
import events.EventPipeline;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import models.OfferingInfo;
import models.OfferingsInfo;
import offerings.OfferingsStore;
import offerings.OfferingsUpdater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import transport.EncodedEvent;
import transport.UploadContext;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private final List<Object> got = new ArrayList<>();

    @Test
    public void notifiesTheResultListenerIfAny() {
        // details is null here and String.valueOf makes it "null"; a notifier with a null listener
        // does nothing and does not throw.
        new TaskRunner(new ResultNotifier((message, result, details) -> got.add(List.of(message, result, String.valueOf(details)))), "m", 5, 0).run();
        new TaskRunner(new ResultNotifier(null), "m", 5, 0).run();
        assertEquals(List.of(List.of("m", 5, "null")), got);
    }

    @Test
    public void routesTheEventToItsBackendAndQueuesPersistence() {
        EventPipeline pipeline = new EventPipeline(got::add);
        EncodedEvent event = new EncodedEvent("PLAY_BILLING_LIBRARY", null, new transport.EncodedPayload(null, new byte[]{1}), 1L, 2L, Map.of());
        // "cct" passes the event through unchanged, while "bad" throws to test the error path.
        pipeline.backends.put("cct", (encoding.EncodingBackend) e -> e);
        pipeline.backends.put("bad", (encoding.EncodingBackend) e -> {
            throw new IllegalStateException("boom");
        });
        List<String> warnings = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                warnings.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // The handler captures the pipeline's warnings and is removed afterwards so it does not
        // leak into other tests.
        EventPipeline.logger.addHandler(handler);
        // Three routes: a registered backend, an unregistered name, and a backend that throws.
        for (String backend : List.of("cct", "nope", "bad")) {
            new TaskRunner(pipeline, new UploadContext(backend, null, events.Priority.DEFAULT), new callbacks.TransportCallback(), event).run();
        }
        EventPipeline.logger.removeHandler(handler);
        // Only the "cct" route queues work: one kind-3 PersistRunnable carrying the event; the
        // other two routes log a warning each.
        assertEquals(1, got.size());
        assertEquals(List.of(3, event), List.of(((PersistRunnable) got.get(0)).kind, ((PersistRunnable) got.get(0)).event));
        assertEquals(List.of("Transport backend 'nope' is not registered", "Error scheduling event boom"), warnings);
        // The store is assigned after queuing, so running the queued runnable uses it and writes
        // one row to events.
        pipeline.store = new events.EventBus(org.robolectric.RuntimeEnvironment.getApplication());
        ((Runnable) got.get(0)).run();
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(pipeline.store.getDatabase(), "events"));
    }

    @Test
    public void mapsProductsByIdentifierIntoTheCallersMap() {
        LinkedHashMap map = new LinkedHashMap();
        billing2.ProductRegistry sub = new billing2.ProductRegistry(new billing2.ProductInfo("p1"), List.of("monthly"));
        billing2.ProductRegistry item = new billing2.ProductRegistry(new billing2.ProductInfo("p2"), List.of());
        // Kind 2 keys each product by its id; a product with plans maps to "id:plan" entries and
        // one without plans maps to its bare id.
        new TaskRunner(map, List.of(sub, item), (offerings.ProductsCallback) got::add, 2).run();
        assertEquals(Map.of("p1", List.of("p1:monthly"), "p2", List.of("p2")), got.get(0));
        // The callback gets the caller's own map instance, not a copy.
        assertTrue(got.get(0) == map);
    }

    @Test
    public void keepsOnlyTheCurrentOfferingThenFlushes() {
        OfferingsInfo offerings = new OfferingsInfo();
        OfferingCache cache = new OfferingCache();
        for (String id : List.of("A", "B", "C")) {
            offerings.put(id, new OfferingInfo(id));
            cache.entries.put(id, offerings.get(id));
        }
        OfferingsStore store = new OfferingsStore(cache, new CacheSource((storage.Flusher) () -> got.add("flush")));
        // Kind 3 keeps only the given offering in the cache and flushes; with null it clears every
        // entry and still flushes.
        new TaskRunner(new OfferingsUpdater(offerings), store, offerings.get("B"), 3).run();
        assertEquals(List.of("B"), new ArrayList<>(cache.entries.keySet()));
        new TaskRunner(new OfferingsUpdater(offerings), store, null, 3).run();
        assertTrue(cache.entries.isEmpty());
        assertEquals(List.of("flush", "flush"), got);
    }

    @Test
    public void reportsTheBillingActionOnce() {
        TaskDispatcher dispatcher = new TaskDispatcher(0, new ServicePair(new ServiceHost(), got::add));
        AtomicBoolean done = new AtomicBoolean();
        // Three runs share one done flag. Together with the fourth they leave two false states on
        // the stream and three error log lines, in the order asserted below. An
        // IllegalArgumentException is logged, while an IllegalStateException escapes run.
        new TaskRunner((actions.BillingAction) () -> { }, done, dispatcher, 9).run();
        new TaskRunner((actions.BillingAction) () -> { }, done, dispatcher, 9).run();
        new TaskRunner((actions.BillingAction) () -> {
            throw new IllegalArgumentException("bad");
        }, done, dispatcher, 9).run();
        assertThrows(IllegalStateException.class, () -> new TaskRunner((actions.BillingAction) () -> {
            throw new IllegalStateException("broken");
        }, new AtomicBoolean(), dispatcher, 9).run());
        assertEquals(List.of(false, false), got);
        List<String> errors = new ArrayList<>();
        ShadowLog.getLogsForTag("[Purchases] - ERROR").forEach(item -> errors.add(item.msg));
        assertEquals(List.of(new messages.ErrorMessage(null, 20).message(), new errors.ErrorDetails(null, new IllegalArgumentException("bad"), 1).message(),
                new messages.ErrorMessage(null, 21).message()), errors);
    }
}
