/*
 * Tests the billing cases of DispatchRunnable. Case 1 feeds a BillingOutcome into the setup
 * handling of a BillingWrapper, case 2 hands a PurchasesError to an error callback, and case 3
 * runs a command through a CommandRunner. A constructor that takes a context and a setter builds
 * the app attributes. Every wrapper starts with one pending request that appends whatever it
 * receives to the shared events list, which shows whether requests ran, were failed or were left
 * waiting.
 */
package app.task;

import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import billing.BillingOutcome;
import googlebilling.BillingWrapper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingSetupTest {
    private final List<Object> events = new ArrayList<>();

    private BillingWrapper wrapper() {
        BillingWrapper wrapper = new BillingWrapper();
        // The pending request appends its argument, so a null in events means the request ran
        // after a successful setup, and a PurchasesError means it was failed.
        wrapper.pendingRequests.add(events::add);
        return wrapper;
    }

    @Test
    public void connectedSetupRunsRequestsAndReportsMissingProductDetails() {
        BillingWrapper wrapper = wrapper();
        wrapper.stateListener = () -> events.add("connected");
        // An 8 000 ms backoff is set first so that the success path can be seen resetting it to 1
        // 000 ms.
        wrapper.reconnectMilliseconds = 8000L;
        wrapper.billingClient = new billing.BillingConnection();
        wrapper.diagnosticsTracker = new diagnostics.DiagnosticsTracker(new purchases.AppConfig("41.0", null));
        // Response code 0 with a client present calls the state listener, then runs the pending
        // request with null, then resets the reconnect delay.
        new DispatchRunnable(new BillingOutcome(0, ""), 1, wrapper).run();
        assertEquals(List.of("connected"), events.subList(0, 1));
        assertNull(events.get(1));
        assertEquals(1000L, wrapper.reconnectMilliseconds);
        // Setup also records a diagnostics event that combines the app config's store version, an
        // empty services version, and the response code -2 with its debug message from the billing
        // connection.
        Map properties = (Map) wrapper.diagnosticsTracker.events.get(0)[1];
        assertEquals(Map.of("play_store_version", "41.0", "play_services_version", "", "billing_response_code", -2,
                "billing_debug_message", "Feature fff is not supported"), properties);
    }

    @Test
    public void unavailableBillingFailsTheRequests() {
        BillingWrapper wrapper = wrapper();
        // Code 3 fails the pending request with a StoreProblemError whose message carries the
        // availability hint plus the original debug message and code. Only one event exists after
        // both outcomes, so the later code -2 delivers nothing further.
        new DispatchRunnable(new BillingOutcome(3, "Google Play In-app Billing API version is less than 3"), 1, wrapper).run();
        new DispatchRunnable(new BillingOutcome(-2, "no"), 1, wrapper).run();
        PurchasesError error = (PurchasesError) events.get(0);
        assertEquals("StoreProblemError", error.code.name());
        assertTrue(error.underlyingErrorMessage.startsWith("Billing is not available in this device. Make sure there's an account configured in Play Store."));
        assertTrue(error.underlyingErrorMessage.endsWith("Original error message: DebugMessage: Google Play In-app Billing API version is less than 3. ErrorCode: 3."));
        assertEquals(1, events.size());
    }

    @Test
    public void lostConnectionRetriesOnceWithGrowingDelay() {
        BillingWrapper wrapper = wrapper();
        // Codes 6 and 12 both call for a reconnection, but only one retry is armed, and the delay
        // grows once, from 600 000 ms to 900 000 ms.
        wrapper.reconnectMilliseconds = 600000L;
        new DispatchRunnable(new BillingOutcome(6, "error"), 1, wrapper).run();
        new DispatchRunnable(new BillingOutcome(12, "network"), 1, wrapper).run();
        assertTrue(wrapper.reconnectionScheduled);
        assertEquals(900000L, wrapper.reconnectMilliseconds);
        // The retry fires after the earlier 600 000 ms delay rather than the grown one, and firing
        // clears the scheduled flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600000L));
        assertFalse(wrapper.reconnectionScheduled);
        // Codes 7 and 5 neither schedule a reconnection nor run or fail the pending request.
        new DispatchRunnable(new BillingOutcome(7, "owned"), 1, wrapper).run();
        new DispatchRunnable(new BillingOutcome(5, "dev"), 1, wrapper).run();
        assertFalse(wrapper.reconnectionScheduled);
        assertTrue(events.isEmpty());
    }

    @Test
    public void storeErrorGoesToItsCallback() {
        PurchasesError error = new PurchasesError(PurchasesErrorCode.StoreProblemError, "x");
        // Case 2 passes the very same error instance to the callback.
        new DispatchRunnable((functions.ErrorCallback) events::add, 2, error).run();
        assertEquals(List.of(error), events);
    }

    @Test
    public void failingCommandIsLoggedAndRethrownOnItsHandler() {
        // The global log handler is swapped so that error messages are captured, and it is put
        // back right after both runs.
        LogHandler original = purchases.LogUtils.logHandler;
        purchases.LogUtils.logHandler = new LogHandler() {
            @Override public void v(String tag, String message) { }
            @Override public void d(String tag, String message) { }
            @Override public void i(String tag, String message) { }
            @Override public void w(String tag, String message) { }
            @Override public void e(String message, Throwable throwable) { events.add(message); }
        };
        Runnable command = () -> { throw new RuntimeException("x"); };
        // Without a handler, the runner logs the exception and goes on. With the main-looper
        // handler, it logs the exception and also rethrows it on that looper, where it surfaces
        // only when the looper is idled.
        new DispatchRunnable(command, 3, new purchases.CommandRunner(null)).run();
        new DispatchRunnable(command, 3, new purchases.CommandRunner(new Handler(Looper.getMainLooper()))).run();
        purchases.LogUtils.logHandler = original;
        assertEquals("Exception running command: java.lang.RuntimeException: x", events.get(0));
        assertEquals(2, events.size());
        try {
            shadowOf(Looper.getMainLooper()).idle();
            throw new AssertionError("not rethrown");
        } catch (RuntimeException e) {
            assertEquals("x", e.getMessage());
        }
    }

    @Test
    public void appAttributesCarryTheVersionAndTwoFlags() {
        android.app.Application application = RuntimeEnvironment.getApplication();
        List<Map> set = new ArrayList<>();
        // This constructor form takes no case number, and the setter receives one map holding the
        // app version and the two flags as the string "true".
        new DispatchRunnable(null, application, set::add).run();
        Map expected = new java.util.HashMap();
        expected.put("app_version", appinfo.AppVersion.of(application));
        expected.put("primary", "true");
        expected.put("secondary", "true");
        assertEquals(List.of(expected), set);
    }
}
