package workflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.currentLogHandler
import logging.currentLogLevel
import models.LogLevel
import uiconfig.ResolvedUiConfig
import uiconfig.UiConfigFailure
import app.uiconfig.UiConfigRepository
import java.util.concurrent.CancellationException

/**
 * Defers paywall presentation until the server-config signals the engine reads on first evaluation
 * have been prepared, so the first evaluation runs against loaded state instead of an empty cache.
 */
internal class PaywallReadinessGate(
    private val configStore: ConfigStore,
    private val uiConfigRepository: UiConfigRepository,
    readinessDispatch: ReadinessDispatch,
    private val isWorkflowsEnabled: Boolean,
) {

    /**
     * The single readiness job: the first request starts it and every later request joins the
     * already-running one. Guarded by [lock]; cleared once it completes.
     */
    @Volatile private var readinessJob: Deferred<Unit>? = null
    /**
     * SupervisorJob keeps one failing launched task from cancelling the scope for later requests.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val lock = Any()

    /**
     * Runs [task] once the readiness preparation has finished, or immediately if workflows are
     * disabled or everything is already loaded.
     */
    fun runWhenReady(task: () -> Unit) {
        if (!isWorkflowsEnabled) {
            val level = LogLevel.DEBUG
            if (currentLogLevel <= level) {
                currentLogHandler.d(
                    "[Purchases] - ${level.name}",
                    "Workflows are disabled for this SDK configuration; skipping paywall config readiness.",
                )
            }
            task()
            return
        }
        val seededResults = configStore.seededResults.value
        // Priming happens before the fast-path check, so the cached data source is in place even
        // when the task runs at once.
        configStore.primeWorkflowDataSourceFromCache(seededResults?.workflowDataSource)
        // The fast path needs both a cached ui_config and a ready store. The task then runs
        // synchronously on the caller's thread.
        if (uiConfigRepository.cachedUiConfig.value != null && configStore.isReady()) {
            task()
            return
        }
        // Creating the job under the lock keeps concurrent callers from starting two jobs.
        val readiness = synchronized(lock) {
            readinessJob
                ?: scope
                    .async {
                        // Steps run in order: ui_config is resolved only after the remote config
                        // step has finished or failed.
                        prepareStep("remote config") { configStore.awaitReady() }
                        prepareStep("ui_config") { resolveUiConfig() }
                    }
                    .also { created ->
                        readinessJob = created
                        // Only clear the job this completion belongs to, so a newer one is kept.
                        created.invokeOnCompletion {
                            synchronized(lock) {
                                if (readinessJob === created) readinessJob = null
                            }
                        }
                    }
        }
        // Each caller gets its own waiter on the shared job. Steps swallow ordinary errors, so the
        // await returns normally and the task still runs after a failed step. Here the task runs
        // on Dispatchers.Default, not on the caller's thread.
        scope.launch {
            readiness.await()
            task()
        }
    }

    /**
     * Runs one readiness [step] and swallows any failure so a single step never blocks the paywall.
     * Cancellation is rethrown.
     */
    private suspend fun prepareStep(name: String, step: suspend () -> Unit) {
        try {
            step()
        } catch (error: CancellationException) {
            // Coroutine cancellation is rethrown, not logged, so cancelling the scope still stops
            // the job instead of reporting a step failure.
            throw error
        } catch (error: Exception) {
            currentLogHandler.e("Failed to ready $name before getOfferings; proceeding without it.", error)
        }
    }

    /** Resolves the remote `ui_config` so the first `getOfferings` can use it. */
    private suspend fun resolveUiConfig() {
        when (val result = uiConfigRepository.loadCachedOrRemote()) {
            is ResolvedUiConfig -> Unit
            UiConfigFailure.NO_UI_CONFIG -> {
                val level = LogLevel.VERBOSE
                if (currentLogLevel <= level) {
                    currentLogHandler.v(
                        "[Purchases] - ${level.name}",
                        "Remote config has no ui_config to resolve before getOfferings.",
                    )
                }
            }
            UiConfigFailure.SUPERSEDED -> {
                val level = LogLevel.VERBOSE
                if (currentLogLevel <= level) {
                    currentLogHandler.v(
                        "[Purchases] - ${level.name}",
                        "ui_config was superseded by a newer config commit before getOfferings; the next read re-resolves it.",
                    )
                }
            }
            UiConfigFailure.FAILED -> {
                currentLogHandler.e("Failed to ready ui_config before getOfferings; proceeding without it.", null)
            }
            else -> Unit
        }
    }
}
