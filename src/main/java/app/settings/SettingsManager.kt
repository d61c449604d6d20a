package app.settings

import app.core.JsonConfig
import models.LogLevel
import app.core.SdkCore
import app.util.DataStore
import app.util.DataType
import app.util.RefreshThrottle
import app.util.SettingsCallbacks
import app.util.StoredSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import purchases.LogConfig
import purchases.ResponseHandler

/**
 * Loads the stored SDK settings, keeps the settings applied for the highest version seen and
 * notifies the listener when the diagnostics settings change.
 */
internal class SettingsManager(val dataStore: DataStore) : SettingsCallbacks {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val throttle = RefreshThrottle()

    @Volatile
    internal var listener: SdkCore? = null

    private var cachedSettings: Pair<Int, SettingsDiagnostics>? = null
    private val lock = Any()

    override fun requestRefresh(retryNumber: Int) {
        scope.launch { refreshSettings(retryNumber) }
    }

    override fun onThrottle(retryNumber: Int) {
        throttle.record(retryNumber)
    }

    /**
     * Stores [diagnostics] for [maxVersion] unless a newer version was already applied, and
     * notifies [target] when the stored settings changed.
     */
    fun applySettings(maxVersion: Int, diagnostics: SettingsDiagnostics, target: SdkCore) {
        var settingsChanged = false
        synchronized(lock) {
            val current = cachedSettings
            // An equal version replaces the cached diagnostics; only a lower one is dropped.
            if (current == null || maxVersion >= current.first) {
                // The first apply always counts as a change, since null never equals diagnostics.
                settingsChanged = current?.second != diagnostics
                cachedSettings = Pair(maxVersion, diagnostics)
            }
        }
        // The log and the listener update run outside the lock.
        if (settingsChanged) {
            val level = LogLevel.DEBUG
            val logHandler = ResponseHandler.logHandler
            if (LogConfig.level <= level) {
                logHandler.debug("[Purchases] - ${level.name}", "SDK settings changed: $diagnostics.")
            }
            target.diagnosticsHandler?.update(diagnostics.payload?.config)
        }
    }

    fun scheduleRetry(retryNumber: Int) {
        scope.launch { refreshSettings(retryNumber) }
    }

    private suspend fun awaitSettings(retryNumber: Int): SettingsDiagnostics? {
        if (throttle.isThrottled(retryNumber)) return null
        if (!dataStore.isSettingsEnabled()) return null
        val settings = dataStore.load(DataType.SdkSettings)?.get("default")
        val diagnostics = parseDiagnostics(settings)
        // Only a result loaded for the current stored version is accepted.
        if (dataStore.version.get() == retryNumber && throttle.tryAccept(retryNumber, diagnostics)) {
            return diagnostics
        }
        return null
    }

    private suspend fun refreshSettings(retryNumber: Int) {
        val diagnostics = awaitSettings(retryNumber) ?: return
        // The retry number is applied as the version, which awaitSettings has just matched against
        // the stored one.
        listener?.let { applySettings(retryNumber, diagnostics, it) }
    }

    companion object {
        /**
         * Parses the diagnostics from a stored `default` settings entry.
         *
         * A `diagnostics` entry that cannot be parsed is logged and treated as absent.
         */
        fun parseDiagnostics(settings: StoredSettings?): SettingsDiagnostics {
            if (settings == null) return SettingsDiagnostics.EMPTY
            val diagnostics = try {
                settings.fields["diagnostics"]?.let {
                    JsonConfig.json.decodeFromJsonElement(DiagnosticsPayload.serializer().nullable, it)
                }
            } catch (e: IllegalArgumentException) {
                ResponseHandler.logHandler.error(
                    "Ignoring the 'diagnostics' SDK setting: it could not be parsed.",
                    e
                )
                null
            }
            return SettingsDiagnostics(diagnostics)
        }
    }
}
