/*
 * Packs a task kind and a payload into one Runnable so many small jobs can share one class. run()
 * switches on kind, casts payload to the type that kind expects and does that job: lifecycle
 * events, serial queue draining, starting a Flutter background task, connecting billing clients
 * and more. Some kinds work through shared flags. Kind 16 reposts itself until its queue is empty,
 * and kinds 4 and 6 each flip an AtomicBoolean in the third slot of an ObjectQuad. Any kind
 * without its own case, including the 24 set by the Dispatcher constructor, goes to the Dispatcher
 * branch.
 */
package app.tasks;

import android.content.Context;
import android.os.Handler;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.s0_2;

import amazonstore.AmazonStoreBilling;
import amazonstore.DefaultPurchasingServiceProvider;

import chain.ChainedTask;

import checks.Preconditions;

import codecs.ChannelCodec;

import collections.MapSizes;

import com.amazon.device.iap.PurchasingService;

import billing.ConnectionListener;
import common.WorkerContext;

import coroutines.CancellableTask;
import coroutines.Launcher;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import dispatch.DispatchConfig;
import dispatch.Dispatcher;

import loader.EngineLoader;

import events.EventBus;

import executors.SerialExecutor;

import handlers.ResultCallback;

import helpers.ColorMath;

import io.flutter.plugin.platform.PlatformViewsController;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.glance.widget.MultiCaseTask;

import json.JsonEncoder;

import models.LogLevel;
import logging.LogTag;
import logging.TaskHandler;

import picker.PickerRequest;

import plugin.PluginTask;

import app.tasks2.TaskDispatcher;

import purchases.LogConfig;
import purchases.ResponseHandler;
import purchases.StoreBilling;

import replies.ReplyHandler;

import runner.Processor;
import runner.RunnableSlot;

import selector.SelectorRequest;

import simulated.SimulatedStore;

import startup.StartupTask;

import state.Task;

import app.task2.RunCoroutine;
import app.task2.TaskRunner;

import timers.ScheduledJob;


import util.ObjectQuad;

import app.work.ErrorReport;
import work.LogWriter;

import workmanagerapi.DartTaskApi;

/** Runs one of several small tasks, selected by {@code kind}, on {@code payload}. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 23 have their own case and every other value
     * reaches the default Dispatcher branch.
     */
    public final int kind;
    /**
     * Cast in run() to the type its kind expects, so a mismatched pair fails with
     * ClassCastException only when run, not when built; kinds 12 and 20 check for null and then do
     * nothing.
     */
    public final Object payload;

    // Always builds the dispatcher task (kind 24); the config is not kept.
    public TaskRunnable(Dispatcher payload, DispatchConfig config) {
        kind = 24;
        this.payload = payload;
    }

    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case returns right after its work, so no case falls through into the next.
        switch (kind) {
            case 0:
                ((DeferredAction) payload).execute();
                return;
            case 1:
                // ON_PAUSE is sent before the ON_STOP check, so when both counters are zero one run
                // sends ON_PAUSE then ON_STOP.
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) payload;
                LifecycleRegistry registry = owner.registry;
                int resumedCount = owner.resumedCounter;
                if (resumedCount == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // pauseSent can still be true from an earlier run, so ON_STOP is also sent when
                // resumedCounter is nonzero but startedCounter is zero; stopSent is set only when
                // ON_STOP goes out.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            case 2:
                RunnableSlot slot = (RunnableSlot) payload;
                Runnable runnable = slot.pending;
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after the runnable returns, so if it throws, the slot still
                    // holds it and a later kind-2 run on the same slot runs it again.
                    slot.pending = null;
                    return;
                }
                return;
            case 3:
                Processor.process((Processor) payload);
                return;
            case 4:
                BackgroundWorker backgroundWorker = (BackgroundWorker) payload;
                // Proceeds only when b() is false, an engine exists and j flips from false to
                // true; a repeated run on the same worker finds j already true and does nothing.
                if (!backgroundWorker.b() && backgroundWorker.engine != null && backgroundWorker.j.compareAndSet(false, true)) {
                    ObjectQuad timeout = backgroundWorker.i;
                    // Removes the pending timeout runnable only if this flag flips from true to
                    // false; kind 6 flips a quad's third slot the same way, so on a shared quad
                    // whichever flips it first acts and the other skips.
                    if (timeout != null && ((AtomicBoolean) timeout.third).compareAndSet(true, false)) {
                        ((Handler) timeout.first).removeCallbacks((TaskRunnable) timeout.fourth);
                    }
                    // The input values are wrapped read-only, copied, then re-keyed with each key
                    // cast to String, which throws ClassCastException for a non-String key; both
                    // LinkedHashMap copies keep the order they iterate in.
                    Map inputMap = Collections.unmodifiableMap(backgroundWorker.workerParams.mInputData.values);
                    inputMap.getClass();
                    LinkedHashMap inputCopy = ColorMath.copyToLinkedMap(inputMap);
                    LinkedHashMap stringKeyed = new LinkedHashMap(MapSizes.capacityFor(inputCopy.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) inputCopy.entrySet()) {
                        stringKeyed.put((String) entry.getKey(), entry.getValue());
                    }
                    Map inputData = new LinkedHashMap(MapSizes.capacityFor(stringKeyed.size()));
                    for (Map.Entry entry2 : (Set<Map.Entry>) stringKeyed.entrySet()) {
                        inputData.put(entry2.getKey(), entry2.getValue());
                    }
                    String dartTask = backgroundWorker.workerParams.mInputData.getString("dev.fluttercommunity.workmanager.DART_TASK");
                    // A missing DART_TASK entry is reported through BackgroundWorker.e and the run
                    // returns without sending anything to Dart.
                    if (dartTask == null) {
                        IllegalStateException illegalStateException = new IllegalStateException("Dart task is null");
                        backgroundWorker.applicationContext.getClass();
                        ErrorReport errorReport = new ErrorReport();
                        illegalStateException.getMessage();
                        BackgroundWorker.e(backgroundWorker, errorReport, 0, 4);
                        return;
                    }
                    DartTaskApi flutterApi = backgroundWorker.flutterApi;
                    if (flutterApi == null) {
                        // If the helper returns, throw null raises NullPointerException, so
                        // execution never continues with a null flutterApi.
                        Preconditions.throwUninitialized("flutterApi");
                        throw null;
                    }
                    ResultCallback resultCallback = new ResultCallback(2, backgroundWorker);
                    String suffix = flutterApi.channelSuffix;
                    StringBuilder channelBuilder = new StringBuilder("dev.flutter.pigeon.workmanager_platform_interface.WorkmanagerFlutterApi.executeTask");
                    // The suffix gets a leading dot only when it is non-empty: suffix "a" gives a
                    // name ending in executeTask.a, while an empty suffix leaves the base name as
                    // is.
                    channelBuilder.append(suffix.length() > 0 ? ".".concat(suffix) : "");
                    String channelName = channelBuilder.toString();
                    // Sends the task name and input map, encoded together, on that channel through
                    // the API's messenger and codec; the reply goes to a ReplyHandler built with
                    // resultCallback and the same channel name.
                    new ObjectQuad(flutterApi.messenger, channelName, (ChannelCodec) DartTaskApi.codec.getValue(), null).send(JsonEncoder.encode(dartTask, inputData), new ReplyHandler(resultCallback, 3, channelName));
                    return;
                }
                return;
            case 5:
                ((StartupTask) payload).start();
                return;
            case 6:
                ObjectQuad timeout = (ObjectQuad) payload;
                // Invokes the stored callback only while the flag is still true; once kind 4 has
                // flipped the same flag, this run does nothing.
                if (((AtomicBoolean) timeout.third).compareAndSet(true, false)) {
                    ((s0_2) timeout.second).invoke();
                    return;
                }
                return;
            case 7:
                ((MultiCaseTask) payload).invoke();
                return;
            case 8:
                ((PlatformViewsController) payload).c(false);
                return;
            case 9:
                ((SelectorRequest) payload).callback().deliverError(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            case 10:
                ((PluginTask) payload).start();
                return;
            case 11:
                TaskRunner runner = (TaskRunner) payload;
                // A pendingCount of zero or below skips the launch entirely.
                int pending = runner.pendingCount;
                boolean hasPending = pending > 0;
                // The started flag is set only when work is pending, so a later run with
                // pending work still launches.
                if (hasPending && runner.started.compareAndSet(false, true)) {
                    Launcher.launch(runner.scope.context(), runner.dispatcher, null, new RunCoroutine(runner, null, 0), 2);
                    return;
                }
                return;
            case 12:
                CancellableTask job = (CancellableTask) payload;
                // A null job is allowed and simply skipped.
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            case 13:
                ObjectQuad rescheduler = (ObjectQuad) payload;
                ((EventBus) rescheduler.fourth).post(new TaskDispatcher(22, rescheduler));
                return;
            case 14:
                ((PickerRequest) payload).callback().deliverError(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            case 15:
                ((ScheduledJob) payload).execute();
                return;
            case 16:
                SerialExecutor serialExecutor = (SerialExecutor) payload;
                Executor executor = serialExecutor.executor;
                ConcurrentLinkedQueue queue = serialExecutor.queue;
                AtomicBoolean running = serialExecutor.running;
                // Only one drain step runs at a time per SerialExecutor; a run that loses this
                // compare-and-set does nothing and relies on the active run's finally block to
                // repost if items remain.
                if (running.compareAndSet(false, true)) {
                    try {
                        // Takes at most one item per run, so three queued items need three kind-16
                        // runnables: this one, then two more reposted by the finally block, the
                        // last of which finds the queue empty afterwards.
                        Runnable next = (Runnable) queue.poll();
                        if (next != null) {
                            next.run();
                        }
                    } finally {
                        // Runs even if the item throws, so the flag is cleared and remaining items
                        // are still reposted while the exception propagates to the caller.
                        running.set(false);
                        if (!queue.isEmpty()) {
                            executor.execute(new TaskRunnable(16, serialExecutor));
                        }
                    }
                }
                return;
            case 17:
                ((EngineLoader) ((WorkerContext) payload).engineState).jni.prefetchDefaultFontManager();
                return;
            case 18:
                ((ChainedTask) ((ChainedTask) payload).next).execute();
                return;
            case 19:
                ((TaskHandler) payload).handle();
                return;
            case 20:
                Runnable task = (Runnable) payload;
                if (task != null) {
                    // The priority is set on whichever thread runs this case and stays on it after
                    // the task returns.
                    android.os.Process.setThreadPriority(5);
                    task.run();
                    return;
                }
                return;
            case 21:
                ((Task) payload).execute();
                return;
            case 22:
                StoreBilling billing = (SimulatedStore) payload;
                LogLevel level = LogLevel.DEBUG;
                LogTag tag = ResponseHandler.logHandler;
                // Logs only when the configured minimum level is DEBUG or lower in LogLevel's
                // order.
                if (LogConfig.minLevel.compareTo(level) <= 0) {
                    LogWriter.write(level, new StringBuilder("[Purchases] - "), tag, "SimulatedStoreBillingAbstract: Starting connection");
                }
                ConnectionListener listener;
                // The listener is read under the billing object's monitor, and onConnected is
                // called only after that monitor is released.
                synchronized (billing) {
                    listener = billing.connectionListener;
                }
                if (listener != null) {
                    listener.onConnected();
                    return;
                }
                return;
            case 23:
                AmazonStoreBilling amazonBilling = (AmazonStoreBilling) payload;
                // Does nothing unless shouldConnect() is true; otherwise the billing object
                // registers itself as the Appstore purchasing listener for its context and records
                // that in listenerRegistered.
                if (amazonBilling.shouldConnect()) {
                    Context context = amazonBilling.context;
                    ((DefaultPurchasingServiceProvider) amazonBilling.purchasingServiceProvider).getClass();
                    context.getClass();
                    PurchasingService.registerListener(context, amazonBilling);
                    amazonBilling.listenerRegistered = true;
                    ConnectionListener amazonListener;
                    synchronized (amazonBilling) {
                        amazonListener = amazonBilling.connectionListener;
                    }
                    if (amazonListener != null) {
                        amazonListener.onConnected();
                    }
                    // Runs whether or not a connection listener was set.
                    amazonBilling.afterConnected();
                    return;
                }
                return;
            default:
                ((Dispatcher) payload).dispatch(null);
                return;
        }
    }
}
