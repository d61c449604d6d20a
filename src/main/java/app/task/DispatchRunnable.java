/*
 * Holds a receiver, one argument and an integer kind, and when run casts the first two to the
 * types that kind expects and performs one deferred step. The steps include queueing a request
 * task, reacting to a billing connection result, starting a Flutter background task, observing
 * WorkManager state, notifying listeners, finishing a job, and relaying credential, file-picker
 * and font results to callbacks. An instance holds no mutable state of its own. Shared state lives
 * in the objects it is handed and in the static log handler and LogConfig level that the logging
 * branches read. The billing branch is the largest: it sorts a response code into connected,
 * reconnect, unavailable and log-only paths, and keeps its backoff state on the wrapper it
 * receives. Callers must pair each kind with matching object types, because a mismatch shows up
 * only as a ClassCastException when run executes.
 */
package app.task;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.s0_2;
import androidx.work.impl.WorkDatabase_Impl;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import purchases.LogConfig;
import purchases.OfferingsSource;
import purchases.ResponseHandler;
import purchases.SwitchMappings;

import es.antonborri.home_widget.HomeWidgetBackgroundService;

import io.flutter.view.FlutterCallbackInformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import models.LogLevel;
import logging.LogTag;

import logformat.LogPrefix;

/**
 * One Runnable shape serves many unrelated cases. The constructor fixes which branch of run
 * executes, and the same two Object slots carry whatever that branch needs, so any code that
 * accepts a Runnable can carry any of these cases without a class for each.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * The receiver of the action. Its real type depends on kind: TaskHost for kind 0, a billing
     * result for kind 1, an Application for kind 4, and a FontCallback for any kind that has no
     * case of its own.
     */
    public final Object target;
    /**
     * The second operand, cast in run to the type the chosen kind expects. For example, it is the
     * billing wrapper for kind 1, the unique work name String for kind 6 and the JobParameters for
     * kind 17.
     */
    public final Object argument;
    /**
     * Selects the branch of run. Values 0 to 28 have their own case; any other value, negative
     * ones included, falls to the default and is treated as a font delivery.
     */
    public final int kind;

    /**
     * Stores the three values as given with no checks, so a wrong pairing of kind and object types
     * is found only when run casts them.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind at 4, the branch that writes the version and flag attributes. The Application
     * becomes the target and the EventSink the argument.
     */
    public DispatchRunnable(appinfo.AppVersion appVersion, Application application, analytics.EventSink sink) {
        this.kind = 4;
        this.target = application;
        this.argument = sink;
    }

    /**
     * Dispatches on kind. Each case casts target and argument, does its work and returns, so
     * exactly one branch runs per call. Nothing in the instance changes, so running the same
     * instance again repeats that branch.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                TaskHost owner = (TaskHost) target;
                TaskRequest request = (TaskRequest) argument;
                // static read kept so the host class is initialised first
                int classInit = TaskHost.instanceFlag;
                // Wraps the request and its owning host in a RequestTask and submits it to the
                // host's queue. The request itself is handled when the queue runs that task, not
                // during this call.
                owner.queue.submit(new RequestTask(request, owner));
                return;
            }
            case 1: {
                billing.BillingOutcome result = (billing.BillingOutcome) target;
                googlebilling.BillingWrapper billingWrapper = (googlebilling.BillingWrapper) argument;
                // The response code picks one of five outcomes. Code 0 runs the connected path.
                // Codes -2 and 3 fail pending requests as billing unavailable. Codes -1, 1, 2, 6
                // and 12 log the setup error and go on to the reconnect logic after the labelled
                // block. Codes 4, 7 and 8 only log a warning. Any other code returns and does
                // nothing.
                int responseCode = result.responseCode;
                reconnect: {
                    // Code 6 skips the whole labelled block and lands on the reconnect logic below
                    // it, the same place that break reconnect leads to.
                    if (responseCode != 6) {
                        // Codes 7 and 8 bypass the switch and reach the warning log right after
                        // it, which returns without reconnecting.
                        if (responseCode != 7 && responseCode != 8) {
                            if (responseCode == 12) {
                                break reconnect;
                            }
                            switch (responseCode) {
                                case -2:
                                case 3: {
                                    // The formatted result text is embedded in both error
                                    // messages, so the store's own description is kept in the
                                    // error either way.
                                    String debugString = billingtext.ResultFormatter.describe(result);
                                    PurchasesError unavailableError;
                                    // An exact match on this one debug message selects
                                    // StoreProblemError, with advice about the Play Store account
                                    // and caches. Any other text under codes -2 or 3 gets a
                                    // generic unavailable error.
                                    if (runtime.Preconditions.areEqual(result.debugMessage, "Google Play In-app Billing API version is less than 3")) {
                                        String format = String.format("Billing is not available in this device. Make sure there's an account configured in Play Store. Reopen the Play Store or clean its caches if this keeps happening. Original error message: %s",
                                                Arrays.copyOf(new Object[]{debugString}, 1));
                                        PurchasesErrorCode errorCode = PurchasesErrorCode.StoreProblemError;
                                        unavailableError = new PurchasesError(errorCode, format);
                                        ResponseHandler.logError(unavailableError);
                                    } else {
                                        // The generic error is built by util.ColorMath.createError
                                        // from the message and the raw response code. It is logged
                                        // the same way as the StoreProblemError case.
                                        unavailableError = util.ColorMath.createError(String.format("Billing is not available in this device. %s",
                                                Arrays.copyOf(new Object[]{debugString}, 1)), result.responseCode);
                                        ResponseHandler.logError(unavailableError);
                                    }
                                    // Pending requests are failed with this one error and the
                                    // branch returns, so no reconnect is scheduled for codes -2
                                    // and 3 and the backoff delay is left as it was.
                                    billingWrapper.failPendingRequests(unavailableError);
                                    return;
                                }
                                case -1:
                                case 1:
                                case 2:
                                    // These codes leave the labelled block and fall through to the
                                    // shared reconnect logic after it.
                                    break reconnect;
                                case 0: {
                                    // The connected path first logs its setup message at whatever
                                    // level the source maps to. That log happens before the
                                    // listener is told about the connection.
                                    OfferingsSource source = OfferingsSource.DEBUG;
                                    googlebilling.WrapperLogMessage setupMessage = new googlebilling.WrapperLogMessage(source, billingWrapper, 1);
                                    // SwitchMappings turns each OfferingsSource ordinal into one
                                    // of 14 cases. Error cases write unconditionally. Debug, info
                                    // and warn cases write only when the message level comes at or
                                    // after LogConfig.level in LogLevel's declaration order, so
                                    // moving the configured level later silences the earlier
                                    // levels.
                                    switch (SwitchMappings.$SwitchMap$purchases$OfferingsSource[source.ordinal()]) {
                                        case 1: {
                                            LogLevel level = LogLevel.DEBUG;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                // Worked case: when LogConfig.level is the DEBUG
                                                // constant itself, compareTo returns 0, the test 0
                                                // <= 0 holds, and the text is written after the
                                                // "[Purchases] - " prefix built for that level.
                                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupMessage.message());
                                            }
                                            break;
                                        }
                                        case 2:
                                            ResponseHandler.logHandler.error((String) setupMessage.message(), null);
                                            break;
                                        case 3: {
                                            LogLevel level = LogLevel.WARN;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupMessage.message());
                                            }
                                            break;
                                        }
                                        case 4: {
                                            LogLevel level = LogLevel.INFO;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupMessage.message());
                                            }
                                            break;
                                        }
                                        case 5: {
                                            LogLevel level = LogLevel.DEBUG;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupMessage.message());
                                            }
                                            break;
                                        }
                                        case 6:
                                            ResponseHandler.logHandler.error((String) setupMessage.message(), null);
                                            break;
                                        case 7: {
                                            LogLevel level = LogLevel.INFO;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupMessage.message());
                                            }
                                            break;
                                        }
                                        case 8: {
                                            LogLevel level = LogLevel.DEBUG;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupMessage.message());
                                            }
                                            break;
                                        }
                                        case 9: {
                                            LogLevel level = LogLevel.DEBUG;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupMessage.message());
                                            }
                                            break;
                                        }
                                        case 10: {
                                            LogLevel level = LogLevel.WARN;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupMessage.message());
                                            }
                                            break;
                                        }
                                        case 11: {
                                            LogLevel level = LogLevel.WARN;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupMessage.message());
                                            }
                                            break;
                                        }
                                        case 12:
                                            ResponseHandler.logHandler.error((String) setupMessage.message(), null);
                                            break;
                                        case 13: {
                                            LogLevel level = LogLevel.WARN;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupMessage.message());
                                            }
                                            break;
                                        }
                                        case 14:
                                            ResponseHandler.logHandler.error((String) setupMessage.message(), null);
                                            break;
                                        // An ordinal with no mapped case logs nothing, and the
                                        // connected path carries on regardless.
                                        default:
                                            break;
                                    }
                                    billing.ConnectionListener listener;
                                    // The listener is read under the wrapper's lock but invoked
                                    // after the lock is released, so onConnected never runs while
                                    // that lock is held.
                                    synchronized (billingWrapper) {
                                        listener = billingWrapper.stateListener;
                                    }
                                    // A wrapper with no registered listener still flushes its
                                    // pending requests below.
                                    if (listener != null) {
                                        listener.onConnected();
                                    }
                                    // Pending requests run only after the listener has heard of
                                    // the connection. The delay is reset to 1000 ms afterwards, so
                                    // the next failure starts its backoff from the bottom again.
                                    billingWrapper.executePendingRequests();
                                    billingWrapper.reconnectMilliseconds = 1000L;
                                    // Diagnostics are optional. Without a tracker the feature
                                    // check below is never made and the branch ends here.
                                    if (billingWrapper.diagnosticsTracker == null) {
                                        return;
                                    }
                                    // The client may be absent. In that case queryResult stays
                                    // null and the branch returns without tracking anything.
                                    billing.BillingConnection client = billingWrapper.billingClient;
                                    billing.BillingOutcome queryResult = null;
                                    if (client != null) {
                                        // "fff" is the product details feature
                                        queryResult = client.checkFeature("fff");
                                    }
                                    if (queryResult != null) {
                                        int featureCode = queryResult.responseCode;
                                        // Only a -2 result from the feature check is reported. Any
                                        // other code, success included, ends the branch with
                                        // nothing tracked.
                                        if (featureCode == -2) {
                                            diagnostics.DiagnosticsTracker tracker = billingWrapper.diagnosticsTracker;
                                            String debugMessage = queryResult.debugMessage;
                                            diagnostics.DiagnosticsEvent errorType = diagnostics.DiagnosticsEvent.PRODUCT_DETAILS_NOT_SUPPORTED;
                                            purchases.AppConfig config = tracker.config;
                                            String storeVersion = config.playStoreVersion;
                                            // A missing store or services version is sent as an
                                            // empty string instead of null. The event therefore
                                            // carries four keys: both versions, the feature
                                            // check's response code and its debug message.
                                            String playStoreVersion = storeVersion == null ? "" : storeVersion;
                                            tuples.KeyValue pair1 = new tuples.KeyValue("play_store_version", playStoreVersion);
                                            String servicesVersion = config.playServicesVersion;
                                            String playServicesVersion = servicesVersion != null ? servicesVersion : "";
                                            tuples.KeyValue[] pairs = new tuples.KeyValue[4];
                                            pairs[0] = pair1;
                                            pairs[1] = new tuples.KeyValue("play_services_version", playServicesVersion);
                                            // The response code goes in as the int from the
                                            // feature check, not as the code of the original
                                            // connection result, which was 0 on this path.
                                            pairs[2] = new tuples.KeyValue("billing_response_code", featureCode);
                                            pairs[3] = new tuples.KeyValue("billing_debug_message", debugMessage);
                                            // The four pairs become a map in the array's order
                                            // before being tracked under
                                            // PRODUCT_DETAILS_NOT_SUPPORTED.
                                            tracker.track(errorType, maps.MapFactory.fromPairs(pairs));
                                            return;
                                        }
                                    }
                                    return;
                                }
                                case 4:
                                    break;
                                default:
                                    return;
                            }
                        }
                        // Codes 4, 7 and 8 arrive here. A warning built from the result is logged
                        // and the branch returns, leaving the reconnect flag and the backoff delay
                        // unchanged.
                        OfferingsSource warning = OfferingsSource.GOOGLE_WARNING;
                        // Variant 2 of the result message is used here; the reconnect path below
                        // builds variant 1 from the same result.
                        googlebilling.ResultLogMessage unavailableMessage = new googlebilling.ResultLogMessage(warning, result, 2);
                        // Same level mapping as before, but every case here ends in return, so
                        // nothing after this switch runs for codes 4, 7 and 8.
                        switch (SwitchMappings.$SwitchMap$purchases$OfferingsSource[warning.ordinal()]) {
                            case 1: {
                                LogLevel level = LogLevel.DEBUG;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) unavailableMessage.message());
                                }
                                return;
                            }
                            case 2:
                                ResponseHandler.logHandler.error((String) unavailableMessage.message(), null);
                                return;
                            case 3: {
                                LogLevel level = LogLevel.WARN;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) unavailableMessage.message());
                                }
                                return;
                            }
                            case 4: {
                                LogLevel level = LogLevel.INFO;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) unavailableMessage.message());
                                }
                                return;
                            }
                            case 5: {
                                LogLevel level = LogLevel.DEBUG;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) unavailableMessage.message());
                                }
                                return;
                            }
                            case 6:
                                ResponseHandler.logHandler.error((String) unavailableMessage.message(), null);
                                return;
                            case 7: {
                                LogLevel level = LogLevel.INFO;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) unavailableMessage.message());
                                }
                                return;
                            }
                            case 8: {
                                LogLevel level = LogLevel.DEBUG;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) unavailableMessage.message());
                                }
                                return;
                            }
                            case 9: {
                                LogLevel level = LogLevel.DEBUG;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) unavailableMessage.message());
                                }
                                return;
                            }
                            case 10: {
                                LogLevel level = LogLevel.WARN;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) unavailableMessage.message());
                                }
                                return;
                            }
                            case 11: {
                                LogLevel level = LogLevel.WARN;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) unavailableMessage.message());
                                }
                                return;
                            }
                            case 12:
                                ResponseHandler.logHandler.error((String) unavailableMessage.message(), null);
                                return;
                            case 13: {
                                LogLevel level = LogLevel.WARN;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) unavailableMessage.message());
                                }
                                return;
                            }
                            case 14:
                                ResponseHandler.logHandler.error((String) unavailableMessage.message(), null);
                                return;
                            // An unmapped ordinal also returns, silently.
                            default:
                                return;
                        }
                    }
                }
                // The reconnect logic, reached for codes -1, 1, 2, 6 and 12. The setup error is
                // logged first, whether or not a reconnect is already pending.
                OfferingsSource warning = OfferingsSource.GOOGLE_WARNING;
                googlebilling.ResultLogMessage setupErrorMessage = new googlebilling.ResultLogMessage(warning, result, 1);
                // The mapping table is held in a local because both of the following log switches
                // reuse it.
                int[] sourceMap = SwitchMappings.$SwitchMap$purchases$OfferingsSource;
                switch (sourceMap[warning.ordinal()]) {
                    case 1: {
                        LogLevel level = LogLevel.DEBUG;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupErrorMessage.message());
                        }
                        break;
                    }
                    case 2:
                        ResponseHandler.logHandler.error((String) setupErrorMessage.message(), null);
                        break;
                    case 3: {
                        LogLevel level = LogLevel.WARN;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupErrorMessage.message());
                        }
                        break;
                    }
                    case 4: {
                        LogLevel level = LogLevel.INFO;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupErrorMessage.message());
                        }
                        break;
                    }
                    case 5: {
                        LogLevel level = LogLevel.DEBUG;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupErrorMessage.message());
                        }
                        break;
                    }
                    case 6:
                        ResponseHandler.logHandler.error((String) setupErrorMessage.message(), null);
                        break;
                    case 7: {
                        LogLevel level = LogLevel.INFO;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupErrorMessage.message());
                        }
                        break;
                    }
                    case 8: {
                        LogLevel level = LogLevel.DEBUG;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupErrorMessage.message());
                        }
                        break;
                    }
                    case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupErrorMessage.message());
                        }
                        break;
                    }
                    case 10: {
                        LogLevel level = LogLevel.WARN;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupErrorMessage.message());
                        }
                        break;
                    }
                    case 11: {
                        LogLevel level = LogLevel.WARN;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupErrorMessage.message());
                        }
                        break;
                    }
                    case 12:
                        ResponseHandler.logHandler.error((String) setupErrorMessage.message(), null);
                        break;
                    case 13: {
                        LogLevel level = LogLevel.WARN;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) setupErrorMessage.message());
                        }
                        break;
                    }
                    case 14:
                        ResponseHandler.logHandler.error((String) setupErrorMessage.message(), null);
                        break;
                    // An unmapped ordinal skips logging, but the reconnect decision below still
                    // runs.
                    default:
                        break;
                }
                // A reconnect that is already pending means this result adds nothing. A notice is
                // logged and the branch returns without scheduling a second attempt or changing
                // the delay.
                if (billingWrapper.reconnectionScheduled) {
                    OfferingsSource source = OfferingsSource.WARNING;
                    // This notice needs no wrapper or result data and is built from the source
                    // alone.
                    support.IntentLogMessage scheduledMessage = new support.IntentLogMessage(source, 9);
                    switch (sourceMap[source.ordinal()]) {
                        case 1: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) scheduledMessage.message());
                            }
                            return;
                        }
                        case 2:
                            ResponseHandler.logHandler.error((String) scheduledMessage.message(), null);
                            return;
                        case 3: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) scheduledMessage.message());
                            }
                            return;
                        }
                        case 4: {
                            LogLevel level = LogLevel.INFO;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) scheduledMessage.message());
                            }
                            return;
                        }
                        case 5: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) scheduledMessage.message());
                            }
                            return;
                        }
                        case 6:
                            ResponseHandler.logHandler.error((String) scheduledMessage.message(), null);
                            return;
                        case 7: {
                            LogLevel level = LogLevel.INFO;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) scheduledMessage.message());
                            }
                            return;
                        }
                        case 8: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) scheduledMessage.message());
                            }
                            return;
                        }
                        case 9: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) scheduledMessage.message());
                            }
                            return;
                        }
                        case 10: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) scheduledMessage.message());
                            }
                            return;
                        }
                        case 11: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) scheduledMessage.message());
                            }
                            return;
                        }
                        case 12:
                            ResponseHandler.logHandler.error((String) scheduledMessage.message(), null);
                            return;
                        case 13: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) scheduledMessage.message());
                            }
                            return;
                        }
                        case 14:
                            ResponseHandler.logHandler.error((String) scheduledMessage.message(), null);
                            return;
                        default:
                            return;
                    }
                } else {
                    // First failure since the flag was last cleared: the retry is logged, then the
                    // reconnect is scheduled.
                    OfferingsSource source = OfferingsSource.WARNING;
                    // The message is built from the wrapper, so it can reflect the wrapper's
                    // current delay before that delay is doubled below.
                    googlebilling.WrapperLogMessage retryMessage = new googlebilling.WrapperLogMessage(source, billingWrapper, 2);
                    switch (sourceMap[source.ordinal()]) {
                        case 1: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) retryMessage.message());
                            }
                            break;
                        }
                        case 2:
                            ResponseHandler.logHandler.error((String) retryMessage.message(), null);
                            break;
                        case 3: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) retryMessage.message());
                            }
                            break;
                        }
                        case 4: {
                            LogLevel level = LogLevel.INFO;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) retryMessage.message());
                            }
                            break;
                        }
                        case 5: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) retryMessage.message());
                            }
                            break;
                        }
                        case 6:
                            ResponseHandler.logHandler.error((String) retryMessage.message(), null);
                            break;
                        case 7: {
                            LogLevel level = LogLevel.INFO;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) retryMessage.message());
                            }
                            break;
                        }
                        case 8: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) retryMessage.message());
                            }
                            break;
                        }
                        case 9: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) retryMessage.message());
                            }
                            break;
                        }
                        case 10: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) retryMessage.message());
                            }
                            break;
                        }
                        case 11: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) retryMessage.message());
                            }
                            break;
                        }
                        case 12:
                            ResponseHandler.logHandler.error((String) retryMessage.message(), null);
                            break;
                        case 13: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) retryMessage.message());
                            }
                            break;
                        }
                        case 14:
                            ResponseHandler.logHandler.error((String) retryMessage.message(), null);
                            break;
                        // Even if nothing is logged, the scheduling below still happens.
                        default:
                            break;
                    }
                    // reconnect with exponential backoff, capped at 15 minutes
                    billingWrapper.reconnectionScheduled = true;
                    // The flag is set before the delayed start is requested. A failing result that
                    // arrives before that attempt takes the branch above instead of adding a
                    // second schedule.
                    billingWrapper.startConnectionDelayed(billingWrapper.reconnectMilliseconds);
                    // The current delay is used first and then doubled: 1000, 2000, 4000 and so on
                    // up to 512000 ms on the tenth try. After that, 1024000 is clamped to 900000,
                    // and each later try waits 900000 ms until the connected path resets it to
                    // 1000.
                    billingWrapper.reconnectMilliseconds = Math.min(billingWrapper.reconnectMilliseconds * 2, 900000L);
                }
                return;
            }
            // Hands the billing error straight to the error callback on the current thread, with
            // no logging and no check.
            case 2: {
                ((functions.ErrorCallback) target).call((PurchasesError) argument);
                return;
            }
            case 3: {
                Runnable command = (Runnable) target;
                purchases.CommandRunner delegate = (purchases.CommandRunner) argument;
                // The command runs on whatever thread runs this object. Any Throwable, Errors
                // included, is caught and logged here instead of escaping run.
                try {
                    command.run();
                } catch (Throwable err) {
                    ResponseHandler.logHandler.error("Exception running command: " + err, null);
                    Handler handler = (Handler) delegate.handler;
                    // When the CommandRunner has a handler, the throwable is posted to it inside a
                    // ThrowTask. Without a handler, the failure ends at the log line above.
                    if (handler != null) {
                        handler.post(new googlebilling.ThrowTask(err, 1));
                    }
                }
                return;
            }
            case 4: {
                // Builds a three-entry attribute map: the version under VersionKey, and the
                // literal "true" under both flag keys. The array order fixes which pair goes in
                // first.
                tuples.KeyValue[] extras = new tuples.KeyValue[3];
                Application application = (Application) target;
                analytics.EventSink sink = (analytics.EventSink) argument;
                // The version string comes from the Application through AppVersion.of and is read
                // each time this branch runs.
                String version = appinfo.AppVersion.of(application);
                String versionKey = attributes.VersionKey.INSTANCE.key;
                extras[0] = new tuples.KeyValue(versionKey, version);
                String primaryKey = attributes.PrimaryFlagKey.INSTANCE.key;
                extras[1] = new tuples.KeyValue(primaryKey, "true");
                String secondaryKey = attributes.SecondaryFlagKey.INSTANCE.key;
                extras[2] = new tuples.KeyValue(secondaryKey, "true");
                // The pairs become a map, pass through MapCopier.copy, and reach the sink in one
                // setAttributes call.
                sink.setAttributes(mapping.MapCopier.copy(maps.MapFactory.fromPairs(extras)));
                return;
            }
            case 5: {
                BackgroundWorker worker = (BackgroundWorker) target;
                methodcalls.WorkerCall workerCall = (methodcalls.WorkerCall) argument;
                // A new FlutterEngine is created each time this branch runs and stored on the
                // worker before anything else. Later steps read it back from that field instead of
                // using a local.
                worker.engine = new io.flutter.embedding.engine.FlutterEngine(worker.applicationContext);
                io.flutter.embedding.engine.FlutterEngine engineHandle = worker.engine;
                if (engineHandle != null) {
                    // If the engine's plugin registry holds a BackgroundPlugin, the worker and the
                    // plugin are linked both ways. Otherwise neither field changes and the task
                    // still goes ahead.
                    plugins.EnginePlugin plugin = (plugins.EnginePlugin) engineHandle.plugins.get(workplugin.BackgroundPlugin.class);
                    workplugin.BackgroundPlugin backgroundPlugin = null;
                    if (plugin instanceof workplugin.BackgroundPlugin) {
                        backgroundPlugin = (workplugin.BackgroundPlugin) plugin;
                    }
                    if (backgroundPlugin != null) {
                        worker.k_2 = backgroundPlugin;
                        backgroundPlugin.worker = worker;
                    }
                }
                Context appContext = worker.applicationContext;
                // A handle that was never stored reads as -1.
                long handle = appContext.getSharedPreferences("flutter_workmanager_plugin", Context.MODE_PRIVATE)
                        .getLong("dev.fluttercommunity.workmanager.CALLBACK_DISPATCHER_HANDLE_KEY", -1L);
                // The stored handle is looked up among Flutter's registered callbacks. A handle of
                // -1, or any handle that was never registered, yields null.
                FlutterCallbackInformation callbackInfo = FlutterCallbackInformation.lookupCallbackInformation(handle);
                // If the callback handle cannot be resolved, the Dart entry point never runs. The
                // work ends with an ErrorReport, but only when a completer is present.
                if (callbackInfo == null) {
                    // The exception objects built in the failure branches are not thrown. These
                    // branches end only by setting an ErrorReport on the completer.
                    String errorMessage = "Failed to resolve Dart callback for handle " + handle;
                    new IllegalStateException(errorMessage);
                    // With no completer, a failure here ends the branch with no result recorded.
                    futures.Completer completer = worker.completer;
                    if (completer != null) {
                        completer.set(new app.work.ErrorReport());
                    }
                } else if (worker.workerParams.mInputData.getString("dev.fluttercommunity.workmanager.DART_TASK") == null) {
                    // Reached when the callback resolved but the worker's input data has no
                    // DART_TASK string. The work then fails the same way as an unresolved handle.
                    new IllegalStateException("Dart task is null");
                    futures.Completer completer = worker.completer;
                    if (completer != null) {
                        completer.set(new app.work.ErrorReport());
                    }
                } else {
                    // The task name passed to Dart comes from the method-call arguments, not from
                    // the DART_TASK input entry checked above.
                    String taskName = (String) workerCall.arguments.value;
                    // The input data is wrapped read-only and checked by
                    // util.ColorMath.requireValid before the engine is used again.
                    Map taskInputData = Collections.unmodifiableMap(worker.workerParams.mInputData.values);
                    util.ColorMath.requireValid(taskInputData);
                    io.flutter.embedding.engine.FlutterEngine engine = worker.engine;
                    // With a null engine nothing further happens here: no Dart callback runs, no
                    // timeout is posted and the completer is not touched.
                    if (engine != null) {
                        // The task API is built on the engine's executor before
                        // executeDartCallback is called, so it already exists when the callback
                        // starts.
                        worker.flutterApi = new workmanagerapi.DartTaskApi(Objects.requireNonNull(engine.dartExecutor));
                        // The callback bundle carries the app's assets, the task name and the
                        // resolved callback information to the engine's executor.
                        engine.dartExecutor.executeDartCallback(new app.purchases.bridge.PlatformBridge(worker.applicationContext.getAssets(), taskName, callbackInfo, 29));
                        Handler mainHandler = worker.g;
                        s0_2 timeoutAction = new s0_2(3, worker);
                        // The holder groups the Handler, the action built from the worker, a fresh
                        // false flag, and a TaskRunnable that is given the holder itself.
                        support.ObjectHolder timeout = new support.ObjectHolder();
                        timeout.first = mainHandler;
                        timeout.second = timeoutAction;
                        timeout.third = new AtomicBoolean(false);
                        timeout.fourth = new app.tasks.TaskRunnable(6, timeout);
                        worker.i = timeout;
                        // schedule the timeout only once
                        if (((AtomicBoolean) timeout.third).compareAndSet(false, true)) {
                            // The flag was just created false, so this compareAndSet sets it to
                            // true and posts the runnable to fire after 30000 ms, that is 30
                            // seconds. A later compareAndSet on the same holder finds true and
                            // posts nothing.
                            mainHandler.postDelayed((app.tasks.TaskRunnable) timeout.fourth, 30000L);
                        }
                    }
                }
                return;
            }
            case 6: {
                // Builds a LiveData of work state for one unique work name and observes it for the
                // life of the process.
                workimpl.WorkManagerFacade workManager = (workimpl.WorkManagerFacade) target;
                String name = (String) argument;
                workmodel.WorkSpecQueries queries = workManager.database.workSpecDao();
                roomsupport.TableTracker tracker = queries.database.invalidationTracker();
                // These four names are the tables the tracker watches for this query. They are
                // resolved against the tracker before the query live data is built.
                String[] tableNames = {"WorkTag", "WorkProgress", "workspec", "workname"};
                workmodel.WorkInfoQuery query = new workmodel.WorkInfoQuery(name, queries, 1);
                tracker.tableIds.resolve(tableNames);
                io.flutter.plugin.platform.k container = tracker.liveDataContainer;
                WorkDatabase_Impl database = (WorkDatabase_Impl) container.b;
                // The query live data is tied to the work database held by the tracker's
                // container, and to the query that reads work by name.
                roomsupport.QueryLiveData liveData = new roomsupport.QueryLiveData(database, container, tableNames, query);
                workmodel.Mapper workInfoMapper = workmodel.WorkSpec.WORK_INFO_MAPPER;
                support.ObjectHolder taskExecutor = workManager.taskExecutor;
                // The lock, the work-info mapper and the task executor go into a DedupingObserver
                // together with the mediator it feeds.
                Object lock = new Object();
                MediatorLiveData mediator = new MediatorLiveData();
                collection.LinkedSourceMap sources = new collection.LinkedSourceMap();
                // A fresh source map is installed on a fresh mediator, so this mediator starts
                // with no sources other than the one added below.
                mediator.mSources = sources;
                livedata.DedupingObserver dedupingObserver = new livedata.DedupingObserver(taskExecutor, lock, workInfoMapper, mediator);
                // The following steps inline MediatorLiveData.addSource: the source pairs the
                // query live data with the deduping observer and is stored in the mediator's
                // linked map.
                MediatorLiveData.Source source = new MediatorLiveData.Source(liveData, dedupingObserver);
                // The map is searched by the live data first, which keeps one entry per source. A
                // new node is appended only when the key is missing.
                collection.MapEntry entry = sources.find(liveData);
                Object previous = null;
                if (entry != null) {
                    previous = entry.value;
                } else {
                    // Appending at the tail keeps insertion order. In an empty map the node
                    // becomes both start and end; otherwise it is linked after the old end and
                    // becomes the new end. Size grows by one in both cases.
                    collection.MapEntry newEntry = new collection.MapEntry(liveData, source);
                    sources.size++;
                    collection.MapEntry tail = sources.end;
                    if (tail == null) {
                        sources.start = newEntry;
                        sources.end = newEntry;
                    } else {
                        tail.next = newEntry;
                        newEntry.previous = tail;
                        sources.end = newEntry;
                    }
                }
                MediatorLiveData.Source existingSource = (MediatorLiveData.Source) previous;
                // Adding the same live data with a different observer is rejected. Re-adding it
                // with the same observer goes on to observing the mediator.
                if (existingSource != null && existingSource.mObserver != dedupingObserver) {
                    errors.Checks.fail("This source was already added with the different observer");
                } else {
                    // start observing right away when the mediator is already active
                    if (existingSource == null && mediator.mActiveCount > 0) {
                        // Otherwise the source stays unplugged until the mediator becomes active,
                        // at which point MediatorLiveData plugs in its sources. The observeForever
                        // call below is what makes this mediator active.
                        liveData.observeForever(source);
                    }
                    workplugin.TaskMapper mapper = new workplugin.TaskMapper(name, 0);
                    // The TaskObserver is keyed on the work name through TaskMapper.
                    // observeForever keeps it attached until removeObserver is called, regardless
                    // of any lifecycle.
                    mediator.observeForever(new workplugin.TaskObserver(mapper));
                }
                return;
            }
            // Resumes the target on the main dispatcher, with Unit as the value passed along.
            case 7:
                ((continuations.ResumableTask) target).resumeOn((dispatchers.MainDispatcher) argument, Unit.INSTANCE);
                return;
            // Kinds 8 and 9 forward to static helpers on CredentialProviderPlayServicesImpl, with
            // the result callback as the first argument and either an Exception or a ValueRef as
            // the second.
            case 8:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((credentialcallbacks.ResultCallback) target,
                        (Exception) argument);
                return;
            case 9:
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o((credentialcallbacks.ResultCallback) target, (runtime.ValueRef) argument);
                return;
            case 10: {
                HomeWidgetBackgroundService service = (HomeWidgetBackgroundService) target;
                // The list is passed unchanged as the arguments of the channel call.
                List arguments = (List) argument;
                x8.i_2 widgetChannel = service.channel;
                if (widgetChannel == null) {
                    // With no channel the call never reaches invokeMethod; it ends in a throw either
                    // way.
                    runtime.Preconditions.throwUninitialized("channel");
                    throw null;
                }
                widgetChannel.invokeMethod("", arguments, null);
                return;
            }
            // Kinds 11 and 12 deliver straight to a ResultCallback. Kind 11 passes the argument to
            // deliverError without a cast, while kind 12 casts it to CredentialResult for
            // onResult.
            case 11:
                ((credentialcallbacks.ResultCallback) target).deliverError(argument);
                return;
            case 12:
                ((credentialcallbacks.ResultCallback) target).onResult((credentialcallbacks.CredentialResult) argument);
                return;
            case 13: {
                signin.SignInController controller = (signin.SignInController) target;
                credentialcallbacks.CredentialResult resolved = (credentialcallbacks.CredentialResult) argument;
                // Kinds 13 to 15 go through the sign-in controller's callback. Kind 13 delivers a
                // successful result.
                controller.callback().onResult(resolved);
                return;
            }
            case 14: {
                signin.SignInController controller = (signin.SignInController) target;
                runtime.ValueRef ref = (runtime.ValueRef) argument;
                // A ValueRef is unwrapped, and only its value is delivered as the error.
                controller.callback().deliverError(ref.value);
                return;
            }
            case 15: {
                signin.SignInController controller = (signin.SignInController) target;
                credentialerrors.ProviderError error = (credentialerrors.ProviderError) argument;
                // A ProviderError is delivered as it is, with no unwrapping.
                controller.callback().deliverError(error);
                return;
            }
            case 16: {
                Runnable task = (Runnable) target;
                roomsupport.TaskCompletion completion = (roomsupport.TaskCompletion) argument;
                try {
                    // The completion is signalled in finally, so it fires even when the task
                    // throws. The exception still propagates out of run afterwards.
                    task.run();
                } finally {
                    completion.complete();
                }
                return;
            }
            case 17: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) argument;
                // static read kept so the service class is initialised first
                int classInit = JobInfoSchedulerService.a;
                // Passing false to jobFinished tells JobScheduler that this job does not need to
                // be rescheduled.
                service.jobFinished(params, false);
                return;
            }
            case 18: {
                createflow.CreateController controller = (createflow.CreateController) target;
                runtime.ValueRef value = (runtime.ValueRef) argument;
                // Kinds 18 to 21 mirror the sign-in cases for the create controller. A ValueRef is
                // unwrapped to its value before delivery.
                controller.callback().deliverError(value.value);
                return;
            }
            case 19: {
                createflow.CreateController controller = (createflow.CreateController) target;
                credentialcallbacks.CredentialResult result = (credentialcallbacks.CredentialResult) argument;
                // A successful create result goes to onResult. The error kinds 20 and 21 differ
                // only in the error type they cast.
                controller.callback().onResult(result);
                return;
            }
            case 20: {
                createflow.CreateController controller = (createflow.CreateController) target;
                credentialerrors.CreateError error = (credentialerrors.CreateError) argument;
                controller.callback().deliverError(error);
                return;
            }
            case 21: {
                createflow.CreateController controller = (createflow.CreateController) target;
                credentialerrors.ProviderError providerError = (credentialerrors.ProviderError) argument;
                controller.callback().deliverError(providerError);
                return;
            }
            case 22: {
                workimpl.ExecutionTracker executionTracker = (workimpl.ExecutionTracker) target;
                workmodel.WorkId workId = (workmodel.WorkId) argument;
                // Listeners are called while the tracker's lock is held. Any code guarded by the
                // same lock waits until every listener has been called.
                synchronized (executionTracker.lock) {
                    ArrayList listeners = executionTracker.listeners;
                    // The size is read once before the loop. Each listener receives the work id,
                    // with false as the second argument.
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((workimpl.ExecutionListener) listener).onExecuted(workId, false);
                    }
                }
                return;
            }
            case 23: {
                // The holder's second slot receives the StartStopToken together with the constant
                // 3.
                support.ObjectHolder holder = (support.ObjectHolder) target;
                workers.StartStopToken startToken = (workers.StartStopToken) argument;
                ((io.flutter.plugin.platform.k) holder.second).G(startToken, 3);
                return;
            }
            case 24: {
                support.ChannelHolder holder = (support.ChannelHolder) target;
                List items = (List) argument;
                // The list is wrapped in a ListPayload and sent on the holder's sink as a single
                // event.
                payloads.ListPayload payload = new payloads.ListPayload(items);
                ((channels.EventStream) holder.sink).send(payload);
                return;
            }
            case 25: {
                // Notifies each listener of the constraint state, judged by that listener's own
                // controller.
                Iterable listeners = (List) target;
                constraints.ConstraintTracker tracker = (constraints.ConstraintTracker) argument;
                for (constraintcontrollers.ControllerListener listener : (Iterable<constraintcontrollers.ControllerListener>) listeners) {
                    // The tracker's state is read again for each listener, so a state change
                    // during the loop can reach listeners later in the list.
                    Object state = tracker.state;
                    constraintcontrollers.ConstraintController controller = listener.controller;
                    constraintstate.ConstraintState constraintState;
                    // A constrained controller yields ConstraintsNotMet carrying its reason; for
                    // example, reason 7 gives ConstraintsNotMet(7). An unconstrained one sends the
                    // shared ConstraintsMet instance.
                    if (controller.isConstrained(state)) {
                        int reason = controller.reason();
                        constraintState = new constraintstate.ConstraintsNotMet(reason);
                    } else {
                        constraintState = constraintstate.ConstraintsMet.INSTANCE;
                    }
                    flows.StateChannel channel = listener.channel;
                    // Each listener's own channel receives the state, and the outcome of offer is
                    // not checked.
                    channel.offer(constraintState);
                }
                return;
            }
            // Delivers the Uri's path. Uri.getPath returns null for a Uri that has no path, and
            // that null is what is delivered.
            case 26:
                ((filepicker.FileResult) target).deliver(((Uri) argument).getPath());
                return;
            // Reports the IOException with a fixed message, using the exception's own message as
            // the detail, which may be null.
            case 27:
                ((filepicker.FileResult) target).fail("Error while saving file", ((IOException) argument).getMessage());
                return;
            case 28: {
                // The outer wrapper's delegate is itself a ResultWrapper, and that inner wrapper
                // receives the result.
                filepicker.ResultWrapper delegate = (filepicker.ResultWrapper) ((filepicker.ResultWrapper) target).delegate;
                Object picked = argument;
                try {
                    delegate.success(picked);
                } catch (OutOfMemoryError e) {
                    // A result too large to hold in memory becomes an out_of_memory error instead
                    // of ending the thread. Other Throwables still propagate out of run.
                    delegate.error("out_of_memory", "Selected files are too large to load into memory.", null);
                }
                return;
            }
            // Every kind without its own case, whether 29 and above or negative, lands here and
            // delivers the Typeface to the font callback.
            default:
                ((fonts.FontCallback) target).deliver((Typeface) argument);
                return;
        }
    }
}
