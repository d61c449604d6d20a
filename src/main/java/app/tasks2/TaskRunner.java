/*
 * Wraps one deferred job in a Runnable: the kind code picks the job, and three untyped slots hold
 * its arguments, which run() casts back for that kind. The jobs are notifying a result listener,
 * encoding an event and handing it on to be persisted, filling a map with product groups, evicting
 * cached offerings other than the current one, starting and finishing a work session, and running
 * a billing action whose first outcome is recorded through a shared AtomicBoolean. Kind 5 builds a
 * WorkerSession, launches its future and registers a kind 4 runner as that future's listener. Kind
 * 4 then drops the session and notifies the processor's execution listeners. Both work kinds hold
 * processor.lock while they touch the sessions and waiter sets, which are keyed by work spec id.
 */
package app.tasks2;

import scheduling.Scheduler;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import app.task.DispatchRunnable;

import app.work.WorkConfig;
import app.work.WorkLogger;

import purchases.OfferingsSourceSwitchMap;

import transport.EncodedEvent;
import transport.TaskExecutor;
import transport.UploadContext;

import builders.WorkerBuilder;

import coroutines.CoroutineDispatcher;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineScope;

import collections.ArraysKt;
import collections.MapUtils;

import graphics.ColorMath;

import helpers.JsonEncoder;

import io.flutter.plugin.platform.k;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import billing2.ProductRegistry;

import offerings.OfferingsUpdater;

import workers.WorkerContinuation;
import workers.WorkerSession;

import logging.LogFormatter;

import models.LogLevel;
import logging.LogTag;
import models.OfferingInfo;
import models.OfferingsInfo;

import types.TypeResolver;

import workspecs.WorkGenerationalId;
import workspecs.WorkSpec;

// Runs one of several deferred tasks, selected by kind.
public final class TaskRunner implements Runnable {
    /**
     * The meaning of first, second and third depends on kind, and run() casts them back. Pairing a
     * kind with the wrong objects fails with ClassCastException only when run() executes. Kind 0
     * takes a ResultNotifier, a message String and a result. Kind 1 takes an EventPipeline, a
     * UploadContext and an EncodedEvent. Kind 2 takes a LinkedHashMap, a List of
     * ProductRegistry and a ProductsCallback. Kind 3 takes an OfferingsUpdater, an OfferingsStore
     * and the current OfferingInfo. Kind 4 takes a WorkProcessor, a FutureResult and a
     * WorkerSession. Kind 5 takes a k and a StartStopToken. Any other kind takes a BillingAction,
     * an AtomicBoolean and a TaskDispatcher.
     */
    public final int kind;
    /**
     * Final and set only by a constructor, so a runner's job and its arguments cannot change once
     * it has been handed to an executor.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 1 and stores the pipeline, context and event in the order that case 1 of run()
     * casts them back; the callback argument is not kept in any field.
     */
    public TaskRunner(events.EventPipeline pipeline, UploadContext context, callbacks.TransportCallback callback, EncodedEvent event) {
        kind = 1;
        first = pipeline;
        second = context;
        third = event;
    }

    /**
     * Kind 5 body: first is the k holder, whose b field is read as the WorkProcessor, and second
     * is the StartStopToken. It loads the work spec, refuses stale or duplicate requests by
     * generation, and otherwise starts a new WorkerSession and registers it with its waiter set
     * under the processor lock.
     */
    private void enqueueWork() {
        k holder = (k) first;
        workers.StartStopToken token = (workers.StartStopToken) second;
        workers.WorkProcessor processor = (workers.WorkProcessor) holder.b;
        // getClass() on a null reference throws NullPointerException, so a holder without a
        // processor fails here, before any database work starts.
        processor.getClass();
        WorkGenerationalId id = token.id;
        String workSpecId = id.workSpecId;
        // The same list goes to the transaction query and later to builder.tags, so whatever the
        // query puts in it reaches the session that is built.
        ArrayList tags = new ArrayList();
        // runInTransaction returns whatever the WorkSpecQuery produces, which is cast to WorkSpec;
        // a null result means no spec exists for this id.
        WorkSpec workSpec = (WorkSpec) processor.database.runInTransaction(new workers.WorkSpecQuery(processor, tags, workSpecId));
        // With no spec there is nothing to run, so the id is handed to a DispatchRunnable on the
        // scheduler's executor and no session or waiter entry is created.
        if (workSpec == null) {
            WorkLogger.getInstance().warning(workers.WorkProcessor.TAG, "Didn't find WorkSpec for id " + id);
            ((TaskExecutor) processor.scheduler.executor).execute(new DispatchRunnable(processor, 22, id));
            return;
        }
        // Everything from the running check to the registration of the session and waiters happens
        // under processor.lock, so the kind 4 runner, which takes the same lock, sees either none
        // of these changes or all of them.
        synchronized (processor.lock) {
            boolean isRunning;
            // Java monitors are reentrant, so taking processor.lock again on the same thread does
            // not block.
            synchronized (processor.lock) {
                isRunning = processor.findSession(workSpecId) != null;
            }
            if (isRunning) {
                // When a session exists for this id, the waiter set stored next to it is
                // non-empty, because a new session is always stored together with a set that
                // already holds its token, so iterator().next() has an element.
                Set waiting = (Set) processor.waiters.get(workSpecId);
                // The generation of the first waiting token stands for the running session.
                // Example: with generation 3 running, a token of generation 3 joins the set, while
                // a token of generation 4 goes to a DispatchRunnable.
                if (((workers.StartStopToken) waiting.iterator().next()).id.generation == id.generation) {
                    // A token for the same generation is only recorded as another waiter; no
                    // second session is started for work that is already running.
                    waiting.add(token);
                    WorkLogger.getInstance().info(workers.WorkProcessor.TAG, "Work " + id + " is already enqueued for processing");
                } else {
                    ((TaskExecutor) processor.scheduler.executor).execute(new DispatchRunnable(processor, 22, id));
                }
                // Both branches return here, so a spec with a running session never reaches the
                // generation check or the session setup below.
                return;
            }
            // The stored spec must match the token's generation; a mismatch, such as a token of
            // generation 2 against a spec of generation 3, is handed to a DispatchRunnable and
            // nothing starts.
            if (workSpec.generation != id.generation) {
                ((TaskExecutor) processor.scheduler.executor).execute(new DispatchRunnable(processor, 22, id));
                return;
            }
            Context context = processor.context;
            WorkConfig config = processor.config;
            Scheduler scheduler = processor.scheduler;
            WorkDatabase database = processor.database;
            // Both getClass() calls are null checks that throw NullPointerException before any
            // part of the builder is filled in.
            context.getClass();
            processor.getClass();
            // The builder gathers everything the WorkerSession constructor reads: configuration,
            // scheduler, processor, database, the loaded spec, the tag list and the application
            // context.
            WorkerBuilder builder = new WorkerBuilder();
            builder.config = config;
            builder.scheduler = scheduler;
            builder.processor = processor;
            builder.database = database;
            builder.workSpec = workSpec;
            builder.tags = tags;
            // The application context is taken from processor.context and checked for null before
            // the builder stores it.
            Context appContext = context.getApplicationContext();
            appContext.getClass();
            builder.appContext = appContext;
            WorkerSession session = new WorkerSession(builder);
            // The config object stored in the builder is cast to CoroutineScope, so the WorkConfig
            // instance must also implement CoroutineScope, or this line throws ClassCastException.
            CoroutineScope scope = (CoroutineScope) session.builder.config;
            CoroutineDispatcher dispatcher = CoroutineDispatchers.getDefault();
            scope.getClass();
            // The scope is combined with the default dispatcher, and a WorkerContinuation for this
            // session is launched through it, giving a FutureResult that completes when the
            // session's work ends.
            futures.FutureResult future = JsonEncoder.launchFuture(ColorMath.withDispatcher(scope, dispatcher), new WorkerContinuation(session, null, 1));
            // The completion handler is a kind 4 runner whose slots hold the processor, the future
            // and the session, in the order case 4 casts them back.
            TaskRunner callback = new TaskRunner(processor, future, session, 4);
            TaskExecutor executor = (TaskExecutor) processor.scheduler.executor;
            // The listener is registered before the session is stored, but the kind 4 runner takes
            // processor.lock before it calls findSession. If the future completes at once, the
            // runner waits for this block to release the lock and then finds this session.
            future.future.addListener(callback, executor);
            // Once stored, the session makes later requests for the same spec id take the running
            // branch above instead of starting a second session.
            processor.workerSessions.put(workSpecId, session);
            // Each new session gets a fresh waiter set that starts with its own token, which keeps
            // the non-empty-set rule the running branch relies on.
            HashSet waiters = new HashSet();
            waiters.add(token);
            processor.waiters.put(workSpecId, waiters);
        }
        // Logged after the lock is released and only on the path that started a new session; every
        // early return above skips it.
        WorkLogger.getInstance().info(workers.WorkProcessor.TAG, workers.WorkProcessor.class.getSimpleName() + ": processing " + id);
    }

    @Override
    public void run() {
        // The kind picks the job and each case casts first, second and third back to the types
        // listed on the kind field; kinds outside 0 to 5 all run the billing action in the default
        // case.
        switch (kind) {
            // Kind 0 forwards the message and the result to the notifier's listener and passes
            // null as the third argument.
            case 0: {
                ResultNotifier notifier = (ResultNotifier) first;
                String message = (String) second;
                Object result = third;
                results.ResultListener listener = notifier.listener;
                // With no listener attached the result is dropped without any error.
                if (listener != null) {
                    listener.onResult(message, result, null);
                }
                return;
            }
            // Kind 1 resolves a transport backend from the context's backend name, encodes the
            // event with it, and queues the encoded event for persisting on the pipeline's
            // executor.
            case 1: {
                events.EventPipeline pipeline = (events.EventPipeline) first;
                UploadContext context = (UploadContext) second;
                String backendName = context.backendName;
                EncodedEvent event = (EncodedEvent) third;
                pipeline.getClass();
                Logger logger = events.EventPipeline.logger;
                // A failure in the lookup, the encoding or the executor call is caught below and
                // logged with its message only; it does not escape run().
                try {
                    backends.TransportBackend backend = pipeline.backends.get(backendName);
                    // An unregistered backend name logs a warning and queues nothing, and the
                    // runner then returns normally.
                    if (backend == null) {
                        String error = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(error);
                        new IllegalArgumentException(error);
                    } else {
                        // The backend is cast to EncodingBackend, so a registered backend of
                        // another type throws ClassCastException, which the catch below logs.
                        EncodedEvent encodedEvent = ((encoding.EncodingBackend) backend).encode(event);
                        // Persisting runs later on the pipeline's executor as a kind 3
                        // PersistRunnable carrying the context and the encoded event, not the
                        // event that came in.
                        pipeline.executor.execute(new billing.PersistRunnable(pipeline, context, encodedEvent, 3));
                    }
                } catch (Exception e) {
                    // Only the exception's message is logged; neither the stack trace nor the
                    // failed event is kept.
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                return;
            }
            // Kind 2 turns every ProductRegistry into a ProductGroup of its identifier and its
            // product list, adds the groups to the given map and passes that same map to the
            // callback.
            case 2: {
                LinkedHashMap map = (LinkedHashMap) first;
                Iterable records = (List) second;
                offerings.ProductsCallback callback = (offerings.ProductsCallback) third;
                // The list's initial capacity comes from ArraysKt.sizeHint on the records, with 10
                // as the second argument.
                ArrayList mapped = new ArrayList(ArraysKt.sizeHint(records, 10));
                Iterator recordIterator = records.iterator();
                while (recordIterator.hasNext()) {
                    ProductRegistry productRegistry = (ProductRegistry) recordIterator.next();
                    // The identifier comes from the registry's product info, and the products from
                    // JsonEncoder.toProducts on the whole registry.
                    String identifier = productRegistry.productInfo().identifier();
                    List products = JsonEncoder.toProducts(productRegistry);
                    mapped.add(new groups.ProductGroup(identifier, products));
                }
                // The map passed in is changed in place, so the callback receives the caller's own
                // map with the new groups added; an empty record list adds nothing, but the
                // callback still runs.
                MapUtils.putAll(map, mapped);
                callback.onComplete(map);
                return;
            }
            // Kind 3 collects the offerings held by the updater, removes from the store's cache
            // every one whose identifier differs from the current offering's, then flushes the
            // cache source.
            case 3: {
                OfferingsUpdater updater = (OfferingsUpdater) first;
                offerings.OfferingsStore store = (offerings.OfferingsStore) second;
                OfferingInfo current = (OfferingInfo) third;
                OfferingsInfo offeringsResponse = updater.offerings;
                // Null check on the updater's offerings before its keys are read.
                offeringsResponse.getClass();
                // Each key is looked up again below, and keys whose lookup returns null are
                // skipped, so values holds only offerings that exist.
                Iterable keys = utils.CollectionUtils.keys(offeringsResponse);
                ArrayList values = new ArrayList();
                Iterator keyIterator = keys.iterator();
                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    OfferingInfo offering = offeringsResponse.get(key);
                    if (offering != null) {
                        values.add(offering);
                    }
                }
                // Example: with offerings whose identifiers are "x" and "y" and a current offering
                // "y", only "x" is stale. With a null current offering, each identifier is
                // compared with null and every offering counts as stale.
                ArrayList staleOfferings = new ArrayList();
                for (Object offering : values) {
                    if (!((OfferingInfo) offering).identifier.equals(current != null ? current.identifier : null)) {
                        staleOfferings.add(offering);
                    }
                }
                // Removal happens offering by offering on the store's cache; the current offering
                // is never removed, and nothing else in the cache is touched.
                caching.OfferingCache cache = store.offeringCache;
                Iterator staleIterator = staleOfferings.iterator();
                while (staleIterator.hasNext()) {
                    cache.remove((OfferingInfo) staleIterator.next());
                }
                // The flush runs even when no offering was removed; the cache source's worker is
                // cast to Flusher, and the cache source is null-checked first.
                caching.CacheSource cacheSource = store.cacheSource;
                cacheSource.getClass();
                ((storage.Flusher) cacheSource.worker).flush();
                return;
            }
            // Kind 4 runs once the session's future is done: it reads the reschedule flag, drops
            // the session if it is still the one registered, and reports the outcome to every
            // execution listener.
            case 4: {
                workers.WorkProcessor processor = (workers.WorkProcessor) first;
                futures.FutureResult future = (futures.FutureResult) second;
                workers.WorkerSession session = (workers.WorkerSession) third;
                processor.getClass();
                // If get() throws InterruptedException or ExecutionException, the flag keeps this
                // starting value, so listeners are told true.
                boolean reschedule = true;
                try {
                    // The future's value is cast to Boolean and unboxed; enqueueWork registers
                    // this runner as the future's listener, and get() blocks until a value is
                    // available.
                    reschedule = ((Boolean) future.future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                }
                // Taking the same lock as enqueueWork keeps the removal and the listener calls
                // from running in the middle of a new session being registered.
                synchronized (processor.lock) {
                    // The session's id is turned into a WorkGenerationalId, whose spec id is the
                    // key for the session map and which is the id reported to listeners.
                    WorkGenerationalId jobId = TypeResolver.toGenerationalId(session.id);
                    String workSpecId = jobId.workSpecId;
                    // The session is removed only if the map still holds this exact session, so a
                    // different session already stored under the same spec id stays registered.
                    if (processor.findSession(workSpecId) == session) {
                        processor.removeSession(workSpecId);
                    }
                    WorkLogger.getInstance().info(workers.WorkProcessor.TAG, workers.WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    ArrayList listeners = processor.listeners;
                    // The count is read once before the loop, and listeners are called while the
                    // lock is held, in list order.
                    int listenerCount = listeners.size();
                    for (int i = 0; i < listenerCount; i++) {
                        ((workers.ExecutionListener) listeners.get(i)).onExecuted(jobId, reschedule);
                    }
                }
                return;
            }
            // Kind 5 delegates to enqueueWork, which reads first and second as the k holder and
            // the StartStopToken.
            case 5:
                enqueueWork();
                return;
            // Any other kind runs the BillingAction and records the first outcome through the
            // AtomicBoolean shared with other holders; three paths follow: normal return,
            // IllegalArgumentException, and any other Throwable.
            default: {
                actions.BillingAction action = (actions.BillingAction) first;
                AtomicBoolean completed = (AtomicBoolean) second;
                TaskDispatcher dispatcher = (TaskDispatcher) third;
                // The result is reported once; a second report is only logged.
                handled: {
                    // The outer try catches whatever escapes the action, including anything thrown
                    // by the IllegalArgumentException handler's logging.
                    try {
                        try {
                            // A normal return skips both handlers and leads to the completion
                            // check after the outer try.
                            action.execute();
                        } catch (IllegalArgumentException exc) {
                            // An IllegalArgumentException is wrapped in ErrorDetails with
                            // GOOGLE_ERROR as the source and logged, and then control leaves the
                            // labeled block.
                            purchases.OfferingsSource src = purchases.OfferingsSource.GOOGLE_ERROR;
                            errors.ErrorDetails err = new errors.ErrorDetails(src, exc, 1);
                            // The source is always GOOGLE_ERROR here, so the map entry for its
                            // ordinal picks the same branch each time; a value outside 1 to 14
                            // logs nothing.
                            switch (OfferingsSourceSwitchMap.sourceOrdinalMap[src.ordinal()]) {
                                case 1: {
                                    LogLevel level = LogLevel.DEBUG;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    // Debug, warn and info lines are written only when the
                                    // configured minimum level compares at or below the line's
                                    // level; the error branches have no such check.
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        // Here the tag argument is the prefix joined directly to
                                        // the level name, while the later switches build it with
                                        // LogFormatter.levelPrefix.
                                        tag.debug("[Purchases] - " + level.name(), (String) err.message());
                                    }
                                    break;
                                }
                                case 2: {
                                    // The error branches pass the message and a null second
                                    // argument, and no level check applies.
                                    purchases.ResponseHandler.logTag.error((String) err.message(), null);
                                    break;
                                }
                                case 3: {
                                    LogLevel level = LogLevel.WARN;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.warn("[Purchases] - " + level.name(), (String) err.message());
                                    }
                                    break;
                                }
                                case 4: {
                                    LogLevel level = LogLevel.INFO;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.info("[Purchases] - " + level.name(), (String) err.message());
                                    }
                                    break;
                                }
                                case 5: {
                                    LogLevel level = LogLevel.DEBUG;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.debug("[Purchases] - " + level.name(), (String) err.message());
                                    }
                                    break;
                                }
                                case 6: {
                                    purchases.ResponseHandler.logTag.error((String) err.message(), null);
                                    break;
                                }
                                case 7: {
                                    LogLevel level = LogLevel.INFO;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.info("[Purchases] - " + level.name(), (String) err.message());
                                    }
                                    break;
                                }
                                case 8: {
                                    LogLevel level = LogLevel.DEBUG;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.debug("[Purchases] - " + level.name(), (String) err.message());
                                    }
                                    break;
                                }
                                case 9: {
                                    LogLevel level = LogLevel.DEBUG;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.debug("[Purchases] - " + level.name(), (String) err.message());
                                    }
                                    break;
                                }
                                case 10: {
                                    LogLevel level = LogLevel.WARN;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.warn("[Purchases] - " + level.name(), (String) err.message());
                                    }
                                    break;
                                }
                                case 11: {
                                    LogLevel level = LogLevel.WARN;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.warn("[Purchases] - " + level.name(), (String) err.message());
                                    }
                                    break;
                                }
                                case 12: {
                                    purchases.ResponseHandler.logTag.error((String) err.message(), null);
                                    break;
                                }
                                case 13: {
                                    LogLevel level = LogLevel.WARN;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.warn("[Purchases] - " + level.name(), (String) err.message());
                                    }
                                    break;
                                }
                                case 14: {
                                    purchases.ResponseHandler.logTag.error((String) err.message(), null);
                                    break;
                                }
                            }
                            // Leaving the labeled block skips the success-path check and goes to
                            // the completion check after the block, which uses message code 21.
                            break handled;
                        }
                    } catch (Throwable t) {
                        // The first outcome seen through the flag sets the dispatcher state to
                        // FALSE; if the flag was already set, only the message with code 22 is
                        // logged.
                        if (completed.getAndSet(true)) {
                            purchases.OfferingsSource src = purchases.OfferingsSource.GOOGLE_ERROR;
                            messages.ErrorMessage errMsg = new messages.ErrorMessage(src, 22);
                            // Same level mapping as the switch above, with the message text taken
                            // from the ErrorMessage.
                            switch (OfferingsSourceSwitchMap.sourceOrdinalMap[src.ordinal()]) {
                                case 1: {
                                    LogLevel level = LogLevel.DEBUG;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.debug(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                    }
                                    break;
                                }
                                case 2: {
                                    purchases.ResponseHandler.logTag.error((String) errMsg.message(), null);
                                    break;
                                }
                                case 3: {
                                    LogLevel level = LogLevel.WARN;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.warn(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                    }
                                    break;
                                }
                                case 4: {
                                    LogLevel level = LogLevel.INFO;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.info(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                    }
                                    break;
                                }
                                case 5: {
                                    LogLevel level = LogLevel.DEBUG;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.debug(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                    }
                                    break;
                                }
                                case 6: {
                                    purchases.ResponseHandler.logTag.error((String) errMsg.message(), null);
                                    break;
                                }
                                case 7: {
                                    LogLevel level = LogLevel.INFO;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.info(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                    }
                                    break;
                                }
                                case 8: {
                                    LogLevel level = LogLevel.DEBUG;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.debug(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                    }
                                    break;
                                }
                                case 9: {
                                    LogLevel level = LogLevel.DEBUG;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.debug(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                    }
                                    break;
                                }
                                case 10: {
                                    LogLevel level = LogLevel.WARN;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.warn(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                    }
                                    break;
                                }
                                case 11: {
                                    LogLevel level = LogLevel.WARN;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.warn(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                    }
                                    break;
                                }
                                case 12: {
                                    purchases.ResponseHandler.logTag.error((String) errMsg.message(), null);
                                    break;
                                }
                                case 13: {
                                    LogLevel level = LogLevel.WARN;
                                    LogTag tag = purchases.ResponseHandler.logTag;
                                    if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                        tag.warn(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                    }
                                    break;
                                }
                                case 14: {
                                    purchases.ResponseHandler.logTag.error((String) errMsg.message(), null);
                                    break;
                                }
                            }
                        } else {
                            // getAndSet returned false, so this is the first outcome recorded
                            // through this flag.
                            dispatcher.setState(Boolean.FALSE);
                        }
                        // The Throwable is rethrown after the flag is recorded, so it still
                        // reaches whatever runs this runner.
                        throw t;
                    }
                    // Success path: if the flag was already set, only the message with code 20 is
                    // logged; otherwise the dispatcher state is set to FALSE.
                    if (completed.getAndSet(true)) {
                        purchases.OfferingsSource src = purchases.OfferingsSource.GOOGLE_ERROR;
                        messages.ErrorMessage errMsg = new messages.ErrorMessage(src, 20);
                        switch (OfferingsSourceSwitchMap.sourceOrdinalMap[src.ordinal()]) {
                            case 1: {
                                LogLevel level = LogLevel.DEBUG;
                                LogTag tag = purchases.ResponseHandler.logTag;
                                if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                    tag.debug(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                }
                                break;
                            }
                            case 2: {
                                purchases.ResponseHandler.logTag.error((String) errMsg.message(), null);
                                break;
                            }
                            case 3: {
                                LogLevel level = LogLevel.WARN;
                                LogTag tag = purchases.ResponseHandler.logTag;
                                if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                    tag.warn(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                }
                                break;
                            }
                            case 4: {
                                LogLevel level = LogLevel.INFO;
                                LogTag tag = purchases.ResponseHandler.logTag;
                                if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                    tag.info(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                }
                                break;
                            }
                            case 5: {
                                LogLevel level = LogLevel.DEBUG;
                                LogTag tag = purchases.ResponseHandler.logTag;
                                if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                    tag.debug(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                }
                                break;
                            }
                            case 6: {
                                purchases.ResponseHandler.logTag.error((String) errMsg.message(), null);
                                break;
                            }
                            case 7: {
                                LogLevel level = LogLevel.INFO;
                                LogTag tag = purchases.ResponseHandler.logTag;
                                if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                    tag.info(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                }
                                break;
                            }
                            case 8: {
                                LogLevel level = LogLevel.DEBUG;
                                LogTag tag = purchases.ResponseHandler.logTag;
                                if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                    tag.debug(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                }
                                break;
                            }
                            case 9: {
                                LogLevel level = LogLevel.DEBUG;
                                LogTag tag = purchases.ResponseHandler.logTag;
                                if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                    tag.debug(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                }
                                break;
                            }
                            case 10: {
                                LogLevel level = LogLevel.WARN;
                                LogTag tag = purchases.ResponseHandler.logTag;
                                if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                    tag.warn(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                }
                                break;
                            }
                            case 11: {
                                LogLevel level = LogLevel.WARN;
                                LogTag tag = purchases.ResponseHandler.logTag;
                                if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                    tag.warn(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                }
                                break;
                            }
                            case 12: {
                                purchases.ResponseHandler.logTag.error((String) errMsg.message(), null);
                                break;
                            }
                            case 13: {
                                LogLevel level = LogLevel.WARN;
                                LogTag tag = purchases.ResponseHandler.logTag;
                                if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                                    tag.warn(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                                }
                                break;
                            }
                            case 14: {
                                purchases.ResponseHandler.logTag.error((String) errMsg.message(), null);
                                break;
                            }
                        }
                    } else {
                        // A normal return of the action sets the same FALSE state as the two
                        // failure paths do when they report first.
                        dispatcher.setState(Boolean.FALSE);
                    }
                    // The return keeps the success path out of the IllegalArgumentException
                    // completion code below.
                    return;
                }
                // Reached only by the break from the IllegalArgumentException handler; a first
                // report sets FALSE and returns without logging anything more.
                if (!completed.getAndSet(true)) {
                    dispatcher.setState(Boolean.FALSE);
                    return;
                }
                // The flag was already set, so the IllegalArgumentException outcome is only
                // logged, with code 21, and the dispatcher state is left as it is.
                purchases.OfferingsSource src = purchases.OfferingsSource.GOOGLE_ERROR;
                messages.ErrorMessage errMsg = new messages.ErrorMessage(src, 21);
                switch (OfferingsSourceSwitchMap.sourceOrdinalMap[src.ordinal()]) {
                    case 1: {
                        LogLevel level = LogLevel.DEBUG;
                        LogTag tag = purchases.ResponseHandler.logTag;
                        if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                            tag.debug(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                        }
                        break;
                    }
                    case 2: {
                        purchases.ResponseHandler.logTag.error((String) errMsg.message(), null);
                        break;
                    }
                    case 3: {
                        LogLevel level = LogLevel.WARN;
                        LogTag tag = purchases.ResponseHandler.logTag;
                        if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                            tag.warn(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                        }
                        break;
                    }
                    case 4: {
                        LogLevel level = LogLevel.INFO;
                        LogTag tag = purchases.ResponseHandler.logTag;
                        if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                            tag.info(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                        }
                        break;
                    }
                    case 5: {
                        LogLevel level = LogLevel.DEBUG;
                        LogTag tag = purchases.ResponseHandler.logTag;
                        if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                            tag.debug(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                        }
                        break;
                    }
                    case 6: {
                        purchases.ResponseHandler.logTag.error((String) errMsg.message(), null);
                        break;
                    }
                    case 7: {
                        LogLevel level = LogLevel.INFO;
                        LogTag tag = purchases.ResponseHandler.logTag;
                        if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                            tag.info(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                        }
                        break;
                    }
                    case 8: {
                        LogLevel level = LogLevel.DEBUG;
                        LogTag tag = purchases.ResponseHandler.logTag;
                        if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                            tag.debug(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                        }
                        break;
                    }
                    case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        LogTag tag = purchases.ResponseHandler.logTag;
                        if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                            tag.debug(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                        }
                        break;
                    }
                    case 10: {
                        LogLevel level = LogLevel.WARN;
                        LogTag tag = purchases.ResponseHandler.logTag;
                        if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                            tag.warn(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                        }
                        break;
                    }
                    case 11: {
                        LogLevel level = LogLevel.WARN;
                        LogTag tag = purchases.ResponseHandler.logTag;
                        if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                            tag.warn(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                        }
                        break;
                    }
                    case 12: {
                        purchases.ResponseHandler.logTag.error((String) errMsg.message(), null);
                        break;
                    }
                    case 13: {
                        LogLevel level = LogLevel.WARN;
                        LogTag tag = purchases.ResponseHandler.logTag;
                        if (purchases.LogConfig.minLevel.compareTo(level) <= 0) {
                            tag.warn(LogFormatter.levelPrefix(level, new StringBuilder("[Purchases] - ")), (String) errMsg.message());
                        }
                        break;
                    }
                    case 14: {
                        purchases.ResponseHandler.logTag.error((String) errMsg.message(), null);
                        break;
                    }
                }
                // All three paths of the default case end by returning or rethrowing; none of them
                // falls out of the switch.
                return;
            }
        }
    }

    /**
     * General constructor with kind as the last argument; callers must pass slot objects in the
     * order the chosen case casts them, for example processor, future, session and 4 for a kind 4
     * runner.
     */
    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
