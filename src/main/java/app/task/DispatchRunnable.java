package app.task;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.s0_2;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import models.LogLevel;
import logging.LogTag;

import t5.h2_2;
import t5.i2_2;

import logformat.LogPrefix;

/**
 * One Runnable carries a target, an argument and an integer kind. run() picks the action by kind
 * and casts target and argument to the types that action needs, so a mismatched pair fails with
 * ClassCastException only when run. Any kind without its own case, including negative values,
 * takes the font-callback default.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    /**
     * Note the parameter order: kind sits between target and argument.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * This always builds kind 4. The version object is not stored; the version string is read from
     * the application when the task runs.
     */
    public DispatchRunnable(appinfo.AppVersion appVersion, Application application, analytics.EventSink sink) {
        this.kind = 4;
        this.target = application;
        this.argument = sink;
    }

    @Override
    public final void run() {
        // The fields are final, so every case sees exactly the values set at construction.
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                TaskHost owner = (TaskHost) target;
                TaskRequest descriptor = (TaskRequest) argument;
                // static read kept so the host class is initialised first
                int classInit = TaskHost.instanceFlag;
                // The request and its owner are wrapped together and handed to the owner's queue.
                // The request itself does not run on this thread.
                owner.queue.submit(new RequestTask(descriptor, owner));
                return;
            }
            case 1: {
                billing.BillingOutcome result = (billing.BillingOutcome) target;
                googlebilling.BillingWrapper call = (googlebilling.BillingWrapper) argument;
                int responseCode = result.responseCode;
                // Response codes split three ways here. Codes 6, 12, -1, 1 and 2 leave this block
                // and reach the reconnect path below. Codes 7, 8 and 4 only log a warning and
                // return. Codes -2 and 3 fail the pending requests. Code 0 handles a successful
                // connection, and any other code returns with nothing done.
                reconnect: {
                    // Code 6 skips the whole block, so it goes straight to reconnect handling.
                    if (responseCode != 6) {
                        // Codes 7 and 8 skip the inner switch and land on the warning log after
                        // it, the same as code 4.
                        if (responseCode != 7 && responseCode != 8) {
                            if (responseCode == 12) {
                                // Code 12 is tested before the switch because the switch has no
                                // case for it and would send it to the silent default.
                                break reconnect;
                            }
                            switch (responseCode) {
                                case -2:
                                case 3: {
                                    String debugString = billingtext.ResultFormatter.describe(result);
                                    h2_2 storeProblemError;
                                    // Only an exact match on this debug message produces
                                    // StoreProblemError with the longer account-setup advice. Any
                                    // other text goes through createError, which keeps the billing
                                    // response code.
                                    if (runtime.Preconditions.areEqual(result.debugMessage, "Google Play In-app Billing API version is less than 3")) {
                                        String format = String.format("Billing is not available in this device. Make sure there's an account configured in Play Store. Reopen the Play Store or clean its caches if this keeps happening. Original error message: %s",
                                                Arrays.copyOf(new Object[]{debugString}, 1));
                                        i2_2 errorCode = i2_2.StoreProblemError;
                                        storeProblemError = new h2_2(errorCode, format);
                                        ResponseHandler.logError(storeProblemError);
                                    } else {
                                        storeProblemError = util.ColorMath.createError(String.format("Billing is not available in this device. %s",
                                                Arrays.copyOf(new Object[]{debugString}, 1)), result.responseCode);
                                        ResponseHandler.logError(storeProblemError);
                                    }
                                    // These two codes never reconnect. Every queued request is
                                    // failed with the same error.
                                    call.failPendingRequests(storeProblemError);
                                    return;
                                }
                                case -1:
                                case 1:
                                case 2:
                                    break reconnect;
                                case 0: {
                                    OfferingsSource source = OfferingsSource.DEBUG;
                                    googlebilling.WrapperLogMessage o = new googlebilling.WrapperLogMessage(source, call, 1);
                                    // The source is a constant, so exactly one branch runs. The
                                    // table maps each source to a log level. The DEBUG, INFO and
                                    // WARN branches log only when LogConfig.level is at or below
                                    // that level, while the error branches (2, 6, 12, 14) always
                                    // log.
                                    switch (SwitchMappings.$SwitchMap$purchases$OfferingsSource[source.ordinal()]) {
                                        case 1: {
                                            LogLevel level = LogLevel.DEBUG;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            // A result of zero or less means the configured level
                                            // is no stricter than this message's level, so the
                                            // message is printed.
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                            }
                                            break;
                                        }
                                        case 2:
                                            ResponseHandler.logHandler.error((String) o.message(), null);
                                            break;
                                        case 3: {
                                            LogLevel level = LogLevel.WARN;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                            }
                                            break;
                                        }
                                        case 4: {
                                            LogLevel level = LogLevel.INFO;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                            }
                                            break;
                                        }
                                        case 5: {
                                            LogLevel level = LogLevel.DEBUG;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                            }
                                            break;
                                        }
                                        case 6:
                                            ResponseHandler.logHandler.error((String) o.message(), null);
                                            break;
                                        case 7: {
                                            LogLevel level = LogLevel.INFO;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                            }
                                            break;
                                        }
                                        case 8: {
                                            LogLevel level = LogLevel.DEBUG;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                            }
                                            break;
                                        }
                                        case 9: {
                                            LogLevel level = LogLevel.DEBUG;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                            }
                                            break;
                                        }
                                        case 10: {
                                            LogLevel level = LogLevel.WARN;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                            }
                                            break;
                                        }
                                        case 11: {
                                            LogLevel level = LogLevel.WARN;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                            }
                                            break;
                                        }
                                        case 12:
                                            ResponseHandler.logHandler.error((String) o.message(), null);
                                            break;
                                        case 13: {
                                            LogLevel level = LogLevel.WARN;
                                            LogTag logHandler = ResponseHandler.logHandler;
                                            if (LogConfig.level.compareTo(level) <= 0) {
                                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                            }
                                            break;
                                        }
                                        case 14:
                                            ResponseHandler.logHandler.error((String) o.message(), null);
                                            break;
                                        default:
                                            break;
                                    }
                                    billing.ConnectionListener listener;
                                    // The listener is read under the call's lock but invoked after
                                    // the lock is released, so onConnected never runs while that
                                    // lock is held.
                                    synchronized (call) {
                                        listener = call.stateListener;
                                    }
                                    if (listener != null) {
                                        listener.onConnected();
                                    }
                                    // Queued requests run only after the listener has been told of
                                    // the connection.
                                    call.executePendingRequests();
                                    // A successful connection resets the backoff, so the next
                                    // failure retries after 1000 ms again.
                                    call.reconnectMilliseconds = 1000L;
                                    // Without a diagnostics tracker the feature probe is skipped
                                    // entirely.
                                    if (call.diagnosticsTracker == null) {
                                        return;
                                    }
                                    billing.BillingConnection client = call.billingClient;
                                    billing.BillingOutcome queryResult = null;
                                    if (client != null) {
                                        // "fff" is the product details feature
                                        queryResult = client.checkFeature("fff");
                                    }
                                    // With no client or no result, nothing is tracked. Of all
                                    // feature codes, only -2 is reported.
                                    if (queryResult != null) {
                                        int featureCode = queryResult.responseCode;
                                        if (featureCode == -2) {
                                            diagnostics.DiagnosticsTracker state = call.diagnosticsTracker;
                                            String debugMessage = queryResult.debugMessage;
                                            diagnostics.DiagnosticsEvent errorType = diagnostics.DiagnosticsEvent.PRODUCT_DETAILS_NOT_SUPPORTED;
                                            purchases.AppConfig config = state.config;
                                            String storeVersion = config.playStoreVersion;
                                            // A missing Play Store or Play Services version is
                                            // recorded as an empty string. The debug message is
                                            // passed through unchanged.
                                            String playStoreVersion = storeVersion == null ? "" : storeVersion;
                                            tuples.KeyValue pair1 = new tuples.KeyValue("play_store_version", playStoreVersion);
                                            String servicesVersion = config.playServicesVersion;
                                            String playServicesVersion = servicesVersion != null ? servicesVersion : "";
                                            tuples.KeyValue[] pairs = new tuples.KeyValue[4];
                                            pairs[0] = pair1;
                                            pairs[1] = new tuples.KeyValue("play_services_version", playServicesVersion);
                                            Integer responseCodeValue = featureCode;
                                            pairs[2] = new tuples.KeyValue("billing_response_code", responseCodeValue);
                                            pairs[3] = new tuples.KeyValue("billing_debug_message", debugMessage);
                                            state.track(errorType, maps.MapFactory.fromPairs(pairs));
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
                        // Reached only for codes 7, 8 and 4. Every branch below returns, so these
                        // codes never schedule a reconnect.
                        OfferingsSource warning = OfferingsSource.GOOGLE_WARNING;
                        googlebilling.ResultLogMessage o = new googlebilling.ResultLogMessage(warning, result, 2);
                        switch (SwitchMappings.$SwitchMap$purchases$OfferingsSource[warning.ordinal()]) {
                            case 1: {
                                LogLevel level = LogLevel.DEBUG;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                }
                                return;
                            }
                            case 2:
                                ResponseHandler.logHandler.error((String) o.message(), null);
                                return;
                            case 3: {
                                LogLevel level = LogLevel.WARN;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                }
                                return;
                            }
                            case 4: {
                                LogLevel level = LogLevel.INFO;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                }
                                return;
                            }
                            case 5: {
                                LogLevel level = LogLevel.DEBUG;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                }
                                return;
                            }
                            case 6:
                                ResponseHandler.logHandler.error((String) o.message(), null);
                                return;
                            case 7: {
                                LogLevel level = LogLevel.INFO;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                }
                                return;
                            }
                            case 8: {
                                LogLevel level = LogLevel.DEBUG;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                }
                                return;
                            }
                            case 9: {
                                LogLevel level = LogLevel.DEBUG;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                }
                                return;
                            }
                            case 10: {
                                LogLevel level = LogLevel.WARN;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                }
                                return;
                            }
                            case 11: {
                                LogLevel level = LogLevel.WARN;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                }
                                return;
                            }
                            case 12:
                                ResponseHandler.logHandler.error((String) o.message(), null);
                                return;
                            case 13: {
                                LogLevel level = LogLevel.WARN;
                                LogTag logHandler = ResponseHandler.logHandler;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                                }
                                return;
                            }
                            case 14:
                                ResponseHandler.logHandler.error((String) o.message(), null);
                                return;
                            default:
                                return;
                        }
                    }
                }
                OfferingsSource warning = OfferingsSource.GOOGLE_WARNING;
                // Reached for codes 6, 12, -1, 1 and 2. The warning is logged before the reconnect
                // decision.
                googlebilling.ResultLogMessage o = new googlebilling.ResultLogMessage(warning, result, 1);
                int[] sourceMap = SwitchMappings.$SwitchMap$purchases$OfferingsSource;
                switch (sourceMap[warning.ordinal()]) {
                    case 1: {
                        LogLevel level = LogLevel.DEBUG;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                        }
                        break;
                    }
                    case 2:
                        ResponseHandler.logHandler.error((String) o.message(), null);
                        break;
                    case 3: {
                        LogLevel level = LogLevel.WARN;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                        }
                        break;
                    }
                    case 4: {
                        LogLevel level = LogLevel.INFO;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                        }
                        break;
                    }
                    case 5: {
                        LogLevel level = LogLevel.DEBUG;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                        }
                        break;
                    }
                    case 6:
                        ResponseHandler.logHandler.error((String) o.message(), null);
                        break;
                    case 7: {
                        LogLevel level = LogLevel.INFO;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                        }
                        break;
                    }
                    case 8: {
                        LogLevel level = LogLevel.DEBUG;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                        }
                        break;
                    }
                    case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                        }
                        break;
                    }
                    case 10: {
                        LogLevel level = LogLevel.WARN;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                        }
                        break;
                    }
                    case 11: {
                        LogLevel level = LogLevel.WARN;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                        }
                        break;
                    }
                    case 12:
                        ResponseHandler.logHandler.error((String) o.message(), null);
                        break;
                    case 13: {
                        LogLevel level = LogLevel.WARN;
                        LogTag logHandler = ResponseHandler.logHandler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) o.message());
                        }
                        break;
                    }
                    case 14:
                        ResponseHandler.logHandler.error((String) o.message(), null);
                        break;
                    default:
                        break;
                }
                // While a reconnect is pending, further failures only log and never queue a second
                // attempt. Nothing in this method sets the flag back to false.
                if (call.reconnectionScheduled) {
                    OfferingsSource messageSource2 = OfferingsSource.WARNING;
                    support.IntentLogMessage messageSpinner = new support.IntentLogMessage(messageSource2, 9);
                    switch (sourceMap[messageSource2.ordinal()]) {
                        case 1: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) messageSpinner.message());
                            }
                            return;
                        }
                        case 2:
                            ResponseHandler.logHandler.error((String) messageSpinner.message(), null);
                            return;
                        case 3: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) messageSpinner.message());
                            }
                            return;
                        }
                        case 4: {
                            LogLevel level = LogLevel.INFO;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) messageSpinner.message());
                            }
                            return;
                        }
                        case 5: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) messageSpinner.message());
                            }
                            return;
                        }
                        case 6:
                            ResponseHandler.logHandler.error((String) messageSpinner.message(), null);
                            return;
                        case 7: {
                            LogLevel level = LogLevel.INFO;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) messageSpinner.message());
                            }
                            return;
                        }
                        case 8: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) messageSpinner.message());
                            }
                            return;
                        }
                        case 9: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) messageSpinner.message());
                            }
                            return;
                        }
                        case 10: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) messageSpinner.message());
                            }
                            return;
                        }
                        case 11: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) messageSpinner.message());
                            }
                            return;
                        }
                        case 12:
                            ResponseHandler.logHandler.error((String) messageSpinner.message(), null);
                            return;
                        case 13: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) messageSpinner.message());
                            }
                            return;
                        }
                        case 14:
                            ResponseHandler.logHandler.error((String) messageSpinner.message(), null);
                            return;
                        default:
                            return;
                    }
                } else {
                    OfferingsSource lastSource3 = OfferingsSource.WARNING;
                    googlebilling.WrapperLogMessage lastO3 = new googlebilling.WrapperLogMessage(lastSource3, call, 2);
                    switch (sourceMap[lastSource3.ordinal()]) {
                        case 1: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) lastO3.message());
                            }
                            break;
                        }
                        case 2:
                            ResponseHandler.logHandler.error((String) lastO3.message(), null);
                            break;
                        case 3: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) lastO3.message());
                            }
                            break;
                        }
                        case 4: {
                            LogLevel level = LogLevel.INFO;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) lastO3.message());
                            }
                            break;
                        }
                        case 5: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) lastO3.message());
                            }
                            break;
                        }
                        case 6:
                            ResponseHandler.logHandler.error((String) lastO3.message(), null);
                            break;
                        case 7: {
                            LogLevel level = LogLevel.INFO;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.info(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) lastO3.message());
                            }
                            break;
                        }
                        case 8: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) lastO3.message());
                            }
                            break;
                        }
                        case 9: {
                            LogLevel level = LogLevel.DEBUG;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.debug(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) lastO3.message());
                            }
                            break;
                        }
                        case 10: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) lastO3.message());
                            }
                            break;
                        }
                        case 11: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) lastO3.message());
                            }
                            break;
                        }
                        case 12:
                            ResponseHandler.logHandler.error((String) lastO3.message(), null);
                            break;
                        case 13: {
                            LogLevel level = LogLevel.WARN;
                            LogTag logHandler = ResponseHandler.logHandler;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                logHandler.warn(LogPrefix.build(level, new StringBuilder("[Purchases] - ")), (String) lastO3.message());
                            }
                            break;
                        }
                        case 14:
                            ResponseHandler.logHandler.error((String) lastO3.message(), null);
                            break;
                        default:
                            break;
                    }
                    // reconnect with exponential backoff, capped at 15 minutes
                    call.reconnectionScheduled = true;
                    // The current delay is used first and only then doubled. After a reset the
                    // waits are 1000, 2000, 4000 ms and so on up to 512000. The next doubling
                    // gives 1024000, which is cut to 900000, and every later attempt waits 900000
                    // ms.
                    call.startConnectionDelayed(call.reconnectMilliseconds);
                    call.reconnectMilliseconds = Math.min(call.reconnectMilliseconds * 2, 900000L);
                }
                return;
            }
            case 2: {
                ((functions.ErrorCallback) target).call((h2_2) argument);
                return;
            }
            case 3: {
                Runnable command = (Runnable) target;
                purchases.CommandRunner delegate = (purchases.CommandRunner) argument;
                try {
                    command.run();
                } catch (Throwable err) {
                    // A failing command never escapes run(). The error is logged and, if the
                    // delegate has a handler, a ThrowTask carrying it is posted there. With no
                    // handler the error is only logged.
                    ResponseHandler.logHandler.error("Exception running command: " + err, null);
                    Handler handler = (Handler) delegate.handler;
                    if (handler != null) {
                        handler.post(new googlebilling.ThrowTask(err, 1));
                    }
                }
                return;
            }
            case 4: {
                // There are three attributes: the app version and two flags. Each flag is set to
                // the string "true", not a boolean.
                tuples.KeyValue[] extras = new tuples.KeyValue[3];
                Application context = (Application) target;
                analytics.EventSink helper = (analytics.EventSink) argument;
                String version = appinfo.AppVersion.of(context);
                String versionKey = attributes.VersionKey.INSTANCE.key;
                extras[0] = new tuples.KeyValue(versionKey, version);
                String primaryKey = attributes.PrimaryFlagKey.INSTANCE.key;
                extras[1] = new tuples.KeyValue(primaryKey, "true");
                String secondaryKey = attributes.SecondaryFlagKey.INSTANCE.key;
                extras[2] = new tuples.KeyValue(secondaryKey, "true");
                // The map built from the pairs is copied before it is handed to the sink.
                helper.setAttributes(mapping.MapCopier.copy(maps.MapFactory.fromPairs(extras)));
                return;
            }
            case 5: {
                BackgroundWorker worker = (BackgroundWorker) target;
                methodcalls.WorkerCall workerCall = (methodcalls.WorkerCall) argument;
                // A new engine handle is created on every run, replacing any earlier one.
                worker.h = new n8.c_2(worker.a);
                n8.c_2 engineHandle = worker.h;
                if (engineHandle != null) {
                    // The plugin is looked up by class in the engine's registry. Anything that is
                    // not a BackgroundPlugin leaves the worker without a method channel, but the
                    // task still goes on.
                    plugins.EnginePlugin field = (plugins.EnginePlugin) ((HashMap) engineHandle.plugins).get(workplugin.BackgroundPlugin.class);
                    workplugin.BackgroundPlugin methodChannel = null;
                    if (field instanceof workplugin.BackgroundPlugin) {
                        methodChannel = (workplugin.BackgroundPlugin) field;
                    }
                    if (methodChannel != null) {
                        worker.k_2 = methodChannel;
                        // The link runs both ways, so the plugin can reach the worker that owns
                        // it.
                        methodChannel.worker = worker;
                    }
                }
                Context appContext = worker.a;
                // Mode 0 is the private preferences mode. A handle that was never stored reads as
                // -1.
                long handle = appContext.getSharedPreferences("flutter_workmanager_plugin", 0)
                        .getLong("dev.fluttercommunity.workmanager.CALLBACK_DISPATCHER_HANDLE_KEY", -1L);
                FlutterCallbackInformation publicInfo = FlutterCallbackInformation.lookupCallbackInformation(handle);
                // If the callback handle cannot be resolved, the Dart entry point never runs. The
                // work ends with FailureResult, but only when a completer is present.
                if (publicInfo == null) {
                    String errorMessage = "Failed to resolve Dart callback for handle " + handle;
                    new IllegalStateException(errorMessage);
                    futures.Completer failureCallback = worker.l;
                    if (failureCallback != null) {
                        failureCallback.set(new app.work.ErrorReport());
                    }
                } else if (worker.e.b.a("dev.fluttercommunity.workmanager.DART_TASK") == null) {
                    new IllegalStateException("Dart task is null");
                    futures.Completer failureCallback = worker.l;
                    if (failureCallback != null) {
                        failureCallback.set(new app.work.ErrorReport());
                    }
                } else {
                    String taskName = (String) workerCall.arguments.value;
                    // The task input is passed as a read-only view, so any attempt to change it
                    // through this map throws.
                    Map taskInputData = Collections.unmodifiableMap(worker.e.b.a);
                    util.ColorMath.requireValid(taskInputData);
                    n8.c_2 engine2 = worker.h;
                    // With no engine, nothing is executed and no timeout is armed.
                    if (engine2 != null) {
                        worker.f = new workmanagerapi.DartTaskApi(Objects.requireNonNull(engine2.c));
                        engine2.c.a(new app.purchases.bridge.PlatformBridge(worker.a.getAssets(), taskName, publicInfo, 29));
                        Handler mainHandler = worker.g;
                        s0_2 timeoutAction = new s0_2(3, worker);
                        support.ObjectHolder timeout = new support.ObjectHolder();
                        timeout.first = mainHandler;
                        timeout.second = timeoutAction;
                        // The flag starts false, so the compareAndSet below succeeds exactly once
                        // for this holder.
                        timeout.third = new AtomicBoolean(false);
                        timeout.fourth = new app.tasks.TaskRunnable(6, timeout);
                        worker.i = timeout;
                        // schedule the timeout only once
                        if (((AtomicBoolean) timeout.third).compareAndSet(false, true)) {
                            // The timeout fires 30000 ms (30 s) after the callback is started, on
                            // the worker's handler.
                            mainHandler.postDelayed((app.tasks.TaskRunnable) timeout.fourth, 30000L);
                        }
                    }
                }
                return;
            }
            case 6: {
                workimpl.WorkManagerFacade responseRoutine = (workimpl.WorkManagerFacade) target;
                String name = (String) argument;
                workmodel.WorkSpecQueries queries = responseRoutine.database.workSpecDao();
                roomsupport.TableTracker tracker = queries.database.invalidationTracker();
                // A change to any of these four tables makes the query run again.
                String[] sourceList = {"WorkTag", "WorkProgress", "workspec", "workname"};
                workmodel.WorkInfoQuery query = new workmodel.WorkInfoQuery(name, queries, 1);
                tracker.tableIds.resolve(sourceList);
                io.flutter.plugin.platform.k container = tracker.liveDataContainer;
                WorkDatabase_Impl database = (WorkDatabase_Impl) container.b;
                roomsupport.QueryLiveData observer = new roomsupport.QueryLiveData(database, container, sourceList, query);
                workmodel.Mapper policy = workmodel.WorkSpec.WORK_INFO_MAPPER;
                support.ObjectHolder schedule = responseRoutine.taskExecutor;
                Object lockObj = new Object();
                d0_2 slot = new d0_2();
                collection.LinkedSourceMap sources = new collection.LinkedSourceMap();
                slot.l = sources;
                livedata.DedupingObserver ok = new livedata.DedupingObserver(schedule, lockObj, policy, slot);
                androidx.lifecycle.c0_2 existing = new androidx.lifecycle.c0_2(observer, ok);
                // This follows the rule for adding a mediator source: one entry per source. A new
                // source is appended at the tail of the linked list and the size grows by one.
                collection.MapEntry entry = sources.find(observer);
                Object previous = null;
                if (entry != null) {
                    previous = entry.value;
                } else {
                    collection.MapEntry yourEntry = new collection.MapEntry(observer, existing);
                    sources.size++;
                    collection.MapEntry tail = sources.end;
                    if (tail == null) {
                        sources.start = yourEntry;
                        sources.end = yourEntry;
                    } else {
                        tail.next = yourEntry;
                        yourEntry.previous = tail;
                        sources.end = yourEntry;
                    }
                }
                androidx.lifecycle.c0_2 existingSource = (androidx.lifecycle.c0_2) previous;
                // Re-adding a source with a different observer is rejected. With the same
                // observer, the existing entry is kept and not registered a second time.
                if (existingSource != null && existingSource.b != ok) {
                    errors.Checks.fail("This source was already added with the different observer");
                } else {
                    // start observing right away when the mediator is already active
                    if (existingSource == null && slot.c > 0) {
                        observer.e(existing);
                    }
                    workplugin.TaskMapper mapper = new workplugin.TaskMapper(name, 0);
                    // The mapping observer is attached whether the source is new or already
                    // present.
                    slot.e(new workplugin.TaskObserver(mapper));
                }
                return;
            }
            case 7:
                ((continuations.ResumableTask) target).resumeOn((dispatchers.MainDispatcher) argument, Unit.INSTANCE);
                return;
            case 8:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((credentialcallbacks.ResultCallback) target,
                        (Exception) argument);
                return;
            case 9:
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o((credentialcallbacks.ResultCallback) target, (runtime.ValueRef) argument);
                return;
            case 10: {
                HomeWidgetBackgroundService service = (HomeWidgetBackgroundService) target;
                List widget = (List) argument;
                x8.i_2 widgetChannel = service.h;
                if (widgetChannel == null) {
                    // With no channel the call never reaches invoke; it ends in a throw either
                    // way.
                    runtime.Preconditions.throwUninitialized("channel");
                    throw null;
                }
                widgetChannel.invoke("", widget, null);
                return;
            }
            case 11:
                ((credentialcallbacks.ResultCallback) target).deliverError(argument);
                return;
            case 12:
                ((credentialcallbacks.ResultCallback) target).onResult((credentialcallbacks.CredentialResult) argument);
                return;
            case 13: {
                signin.SignInController cRes = (signin.SignInController) target;
                credentialcallbacks.CredentialResult resolved = (credentialcallbacks.CredentialResult) argument;
                cRes.callback().onResult(resolved);
                return;
            }
            case 14: {
                signin.SignInController cEventc = (signin.SignInController) target;
                runtime.ValueRef ref = (runtime.ValueRef) argument;
                // The error value is unwrapped from the reference before delivery, as in case 18.
                cEventc.callback().deliverError(ref.value);
                return;
            }
            case 15: {
                signin.SignInController cTimeline15 = (signin.SignInController) target;
                credentialerrors.ProviderError resolved15 = (credentialerrors.ProviderError) argument;
                cTimeline15.callback().deliverError(resolved15);
                return;
            }
            case 16: {
                Runnable cClock = (Runnable) target;
                roomsupport.TaskCompletion completion = (roomsupport.TaskCompletion) argument;
                try {
                    // completion.complete() runs even when the task throws, and the exception
                    // still propagates afterwards.
                    cClock.run();
                } finally {
                    completion.complete();
                }
                return;
            }
            case 17: {
                JobService accepting = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) argument;
                // static read kept so the service class is initialised first
                int classInit = JobInfoSchedulerService.a;
                // Passing false tells the job scheduler not to reschedule this job.
                accepting.jobFinished(params, false);
                return;
            }
            case 18: {
                createflow.CreateController clock = (createflow.CreateController) target;
                runtime.ValueRef value = (runtime.ValueRef) argument;
                clock.callback().deliverError(value.value);
                return;
            }
            case 19: {
                createflow.CreateController networkHandler = (createflow.CreateController) target;
                credentialcallbacks.CredentialResult obj = (credentialcallbacks.CredentialResult) argument;
                networkHandler.callback().onResult(obj);
                return;
            }
            case 20: {
                createflow.CreateController counter = (createflow.CreateController) target;
                credentialerrors.CreateError res = (credentialerrors.CreateError) argument;
                counter.callback().deliverError(res);
                return;
            }
            case 21: {
                createflow.CreateController blockList = (createflow.CreateController) target;
                credentialerrors.ProviderError providerError = (credentialerrors.ProviderError) argument;
                blockList.callback().deliverError(providerError);
                return;
            }
            case 22: {
                workimpl.ExecutionTracker executionTracker = (workimpl.ExecutionTracker) target;
                workmodel.WorkId workId = (workmodel.WorkId) argument;
                synchronized (executionTracker.lock) {
                    ArrayList listeners = executionTracker.listeners;
                    // The size is read once, so listeners added while the loop runs are not called
                    // this round. Every listener runs while the tracker's lock is held.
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
                support.ObjectHolder cFormula2 = (support.ObjectHolder) target;
                workers.StartStopToken startToken = (workers.StartStopToken) argument;
                ((io.flutter.plugin.platform.k) cFormula2.second).G(startToken, 3);
                return;
            }
            case 24: {
                support.ChannelHolder cFormula3 = (support.ChannelHolder) target;
                List list2 = (List) argument;
                payloads.ListPayload nd = new payloads.ListPayload(list2);
                ((channels.EventStream) cFormula3.sink).send(nd);
                return;
            }
            case 25: {
                Iterable calculatorList = (List) target;
                constraints.ConstraintTracker flagCalculator = (constraints.ConstraintTracker) argument;
                for (constraintcontrollers.ControllerListener listener : (Iterable<constraintcontrollers.ControllerListener>) calculatorList) {
                    // The state is read afresh for each listener.
                    Object state = flagCalculator.state;
                    constraintcontrollers.ConstraintController controller = listener.controller;
                    constraintstate.ConstraintState constraintState;
                    // A constrained state yields ConstraintsNotMet with the controller's reason.
                    // Otherwise the shared ConstraintsMet instance is sent.
                    if (controller.isConstrained(state)) {
                        int reason = controller.reason();
                        constraintState = new constraintstate.ConstraintsNotMet(reason);
                    } else {
                        constraintState = constraintstate.ConstraintsMet.INSTANCE;
                    }
                    flows.StateChannel sendContext = listener.channel;
                    sendContext.offer(constraintState);
                }
                return;
            }
            case 26:
                ((filepicker.FileResult) target).deliver(((Uri) argument).getPath());
                return;
            case 27:
                ((filepicker.FileResult) target).fail("Error while saving file", ((IOException) argument).getMessage());
                return;
            case 28: {
                // The result goes to the wrapper's delegate, not to the wrapper itself.
                filepicker.ResultWrapper prefsSso = (filepicker.ResultWrapper) ((filepicker.ResultWrapper) target).delegate;
                Object picked = argument;
                try {
                    prefsSso.success(picked);
                } catch (OutOfMemoryError e) {
                    prefsSso.error("out_of_memory", "Selected files are too large to load into memory.", null);
                }
                return;
            }
            default:
                ((fonts.FontCallback) target).deliver((Typeface) argument);
                return;
        }
    }
}
