/*
 * Caches a workflow data source and a one-time readiness flag that is set after the remote config
 * fetch completes.
 */
package workflow

import kotlinx.coroutines.flow.MutableStateFlow

class SeededResults(val workflowDataSource: Any?)

class ConfigStore(private val fetchRemoteConfig: suspend () -> Unit) {
    val seededResults = MutableStateFlow<SeededResults?>(null)
    @Volatile var workflowDataSource: Any? = null
        private set
    @Volatile private var ready = false

    fun primeWorkflowDataSourceFromCache(source: Any?) {
        // Only the first non-null source sticks; a null argument leaves the slot open for a later
        // call.
        if (workflowDataSource == null) workflowDataSource = source
    }

    fun isReady(): Boolean = ready

    suspend fun awaitReady() {
        if (!ready) {
            // If the fetch throws, ready stays false and the next call fetches again.
            fetchRemoteConfig()
            ready = true
        }
    }
}
