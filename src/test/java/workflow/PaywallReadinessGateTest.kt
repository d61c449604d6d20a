/*
 * Tests PaywallReadinessGate, which runs a task only once remote config and ui_config are ready,
 * or at once when it is disabled. Each gate is built from a ConfigStore whose lambda does the
 * remote fetch, a UiConfigRepository whose lambda loads ui_config, an empty ReadinessDispatch and
 * an enabled flag. The tests cover running at once when disabled or already loaded, one shared
 * preparation for tasks that wait together, and error logging for each failed step while the task
 * still runs.
 */
package workflow

import app.uiconfig.UiConfigRepository
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import models.LogLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import purchases.LogConfig
import uiconfig.ResolvedUiConfig
import uiconfig.UiConfigFailure

@RunWith(RobolectricTestRunner::class)
class PaywallReadinessGateTest {
    private val dispatch = object : ReadinessDispatch {}

    /**
     * The log level is shared by all tests, so it is put back to DEBUG after each one.
     */
    @After
    fun resetLevel() = LogConfig.setLevel(LogLevel.DEBUG)

    @Test
    fun disabledOrAlreadyLoadedRunsTheTaskAtOnce() {
        LogConfig.setLevel(LogLevel.DEBUG)
        val ran = mutableListOf<String>()
        PaywallReadinessGate(ConfigStore {}, UiConfigRepository { UiConfigFailure.FAILED }, dispatch, false).runWhenReady { ran += "disabled" }
        // The disabled gate writes its notice at debug level, which is why DEBUG is set first.
        assertTrue(ShadowLog.getLogsForTag("[Purchases] - DEBUG").any { it.msg.startsWith("Workflows are disabled") })
        val store = ConfigStore {}
        runBlocking { store.awaitReady() }
        store.seededResults.value = SeededResults("cached source")
        // The store is readied first and the repository already holds a cached config. The
        // repository's throwing loader is therefore never called, and the task runs before
        // runWhenReady returns.
        val repository = UiConfigRepository { error("not cached") }
        repository.cachedUiConfig.value = ResolvedUiConfig("{}")
        PaywallReadinessGate(store, repository, dispatch, true).runWhenReady { ran += "ready" }
        assertEquals(listOf("disabled", "ready"), ran)
        // The gate copies the seeded results' source into workflowDataSource.
        assertEquals("cached source", store.workflowDataSource)
    }

    @Test
    fun waitingCallsShareOnePreparation() {
        val fetches = AtomicInteger()
        val loads = AtomicInteger()
        // The unfinished deferred keeps the fetch pending, so the second runWhenReady arrives
        // while the first preparation is still under way. Completing it releases both tasks, and
        // each step ran once.
        val remote = CompletableDeferred<Unit>()
        val gate = PaywallReadinessGate(
            ConfigStore { fetches.incrementAndGet(); remote.await() },
            UiConfigRepository { loads.incrementAndGet(); ResolvedUiConfig("{}") }, dispatch, true)
        val done = CountDownLatch(2)
        gate.runWhenReady { done.countDown() }
        gate.runWhenReady { done.countDown() }
        remote.complete(Unit)
        // The tasks may run on another thread, so the latch waits, up to five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(1, fetches.get())
        assertEquals(1, loads.get())
    }

    @Test
    fun failedStepsAreLoggedAndTheTaskStillRuns() {
        val done = CountDownLatch(1)
        PaywallReadinessGate(ConfigStore { throw IllegalStateException("offline") },
            UiConfigRepository { UiConfigFailure.FAILED }, dispatch, true).runWhenReady { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // Each failed step logs its own error in order, remote config first, and the task runs
        // anyway.
        assertEquals(listOf(
            "Failed to ready remote config before getOfferings; proceeding without it.",
            "Failed to ready ui_config before getOfferings; proceeding without it."),
            ShadowLog.getLogsForTag("[Purchases] - ERROR").map { it.msg })
    }
}
