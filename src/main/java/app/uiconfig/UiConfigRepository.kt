/*
 * Loads the UI config, returning the cached resolved value when there is one and otherwise calling
 * the remote loader.
 */
package app.uiconfig

import kotlinx.coroutines.flow.MutableStateFlow
import uiconfig.ResolvedUiConfig

class UiConfigRepository(private val loadRemote: suspend () -> Any) {
    val cachedUiConfig = MutableStateFlow<ResolvedUiConfig?>(null)

    suspend fun loadCachedOrRemote(): Any {
        cachedUiConfig.value?.let { return it }
        val result = loadRemote()
        // Results of any other type are returned but not cached, so the next call goes to the
        // loader again.
        if (result is ResolvedUiConfig) cachedUiConfig.value = result
        return result
    }
}
